// Stand-in for the Qualtrics Digital SDK's TargetingResult (com.qualtrics:digital, not served here).
package com.qualtrics.digital;

public class TargetingResult {

    public enum TargetingResultStatus { passed, failed, error }

    private final TargetingResultStatus status;
    private final Exception error;

    public TargetingResult(TargetingResultStatus status, Exception error) {
        this.status = status;
        this.error = error;
    }

    public boolean passed() {
        return status == TargetingResultStatus.passed;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return status;
    }

    public Exception getError() {
        return error;
    }
}
