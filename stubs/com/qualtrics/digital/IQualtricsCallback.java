// Stand-in for the Qualtrics Digital SDK's targeting callback (com.qualtrics:digital, not served here).
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult targetingResult);
}
