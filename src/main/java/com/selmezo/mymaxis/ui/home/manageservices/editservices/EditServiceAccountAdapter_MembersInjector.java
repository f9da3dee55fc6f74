/*
 * Sets the FormatUtil field of an EditServiceAccountAdapter that already exists. The value comes
 * either from the stored Provider through injectMembers or from the value passed to
 * injectFormatUtil.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editservices;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.util.FormatUtil;



public final class EditServiceAccountAdapter_MembersInjector
    implements MembersInjector<EditServiceAccountAdapter> {
  private final Provider<FormatUtil> formatUtilProvider;

  private EditServiceAccountAdapter_MembersInjector(Provider<FormatUtil> formatUtilProvider) {
    this.formatUtilProvider = formatUtilProvider;
  }

  public static MembersInjector<EditServiceAccountAdapter> create(
      Provider<FormatUtil> formatUtilProvider) {
    return new EditServiceAccountAdapter_MembersInjector(formatUtilProvider);
  }

  /**
   * Asks the provider again on every call and overwrites the field. A null adapter throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(EditServiceAccountAdapter instance) {
    instance.formatUtil = formatUtilProvider.get();
  }

  public static void injectFormatUtil(EditServiceAccountAdapter instance,
      FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }
}
