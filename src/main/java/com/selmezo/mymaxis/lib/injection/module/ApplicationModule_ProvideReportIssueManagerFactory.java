package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideReportIssueManagerFactory implements DealsResult<ReportIssueEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideReportIssueManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideReportIssueManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideReportIssueManagerFactory(module);
  }

  public static ReportIssueEngine provideReportIssueManager(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideReportIssueManager());
  }

  @Override
  public ReportIssueEngine get() {
    return provideReportIssueManager(module);
  }
}
