/*
 * Dagger factory that yields a ReportIssueEngine by calling provideReportIssueManager on the
 * ApplicationModule it was created with. create() wraps the module, and get() delegates to the
 * static helper on every call with no caching of its own.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;

public final class ApplicationModule_ProvideReportIssueManagerFactory implements Factory<ReportIssueEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideReportIssueManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideReportIssueManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideReportIssueManagerFactory(module);
  }

  public static ReportIssueEngine provideReportIssueManager(ApplicationModule module) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideReportIssueManager());
  }

  @Override
  public ReportIssueEngine get() {
    return provideReportIssueManager(module);
  }
}
