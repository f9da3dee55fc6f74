/*
 * Builds the binding for the fiber order screen: a toolbar, and a scroll area of section cards
 * (rate plan, detail, contract period, router and wifi options, contact details, date and time,
 * address, help, terms). It also holds a status block, a share-line block and an accept footer.
 * mapBindings collects 25 slots, and the private constructor casts the plain views and binds each
 * included section with its own bind method. Beyond that it only tracks a dirty flag, since the
 * layout declares no variables or observable fields.
 */
package app.binding;

public class FiberOrderBinding extends ScrollDetailBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout rootLayout;
  /**
   * Ids fill slots 3 to 24. Slots 0, 1 and 2 have no id entry and are filled from view tags, which
   * is why the constructor clears the tags of the root and footer.
   */
  private final android.widget.LinearLayout footerLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.toolbar, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fiber_rate_plan, 4);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fiber_detail, 5);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_selected_contract_period, 6);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fwbb_router_option, 7);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fwbb_wifi_option, 8);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fiber_contact_details, 9);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fiber_date_time, 10);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_fiber_address, 11);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_need_help, 12);
viewIdMap.put(com.selmezo.mymaxis.R.id.view_so1_terms_and_conditions, 13);
viewIdMap.put(com.selmezo.mymaxis.R.id.ns_root, 14);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_status, 15);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_status, 16);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_status_message, 17);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_share_line, 18);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_lbl_share_line, 19);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_share_line_title, 20);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_share_line_number, 21);
viewIdMap.put(com.selmezo.mymaxis.R.id.btn_edit_share_line, 22);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_acceptance_disclaimer, 23);
viewIdMap.put(com.selmezo.mymaxis.R.id.btn_accept_offer, 24);
}

  public FiberOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdMap));
  }
  private FiberOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 24 (accept button) is
    // first and slot 3 (toolbar) fourth, and the included sections run 11, 9, 10, 5, 4, 7, 8, 12,
    // 6, 13. Each include is guarded, so a section missing from the tree yields a null field
    // instead of a bind failure.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[24]
        , (android.widget.ImageView) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (bindings[3] != null) ? app.binding.ToolbarBinding2.bind((android.view.View) bindings[3]) : null
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (bindings[11] != null) ? app.binding.InstallationAddressBinding.bind((android.view.View) bindings[11]) : null
        , (bindings[9] != null) ? app.binding.ContactInfoBinding.bind((android.view.View) bindings[9]) : null
        , (bindings[10] != null) ? app.binding.InstallationDateBinding.bind((android.view.View) bindings[10]) : null
        , (bindings[5] != null) ? app.binding.FiberDetailBinding.bind((android.view.View) bindings[5]) : null
        , (bindings[4] != null) ? app.binding.OfferCardBinding2.bind((android.view.View) bindings[4]) : null
        , (bindings[7] != null) ? app.binding.RouterOptionBinding.bind((android.view.View) bindings[7]) : null
        , (bindings[8] != null) ? app.binding.WifiOptionBinding2.bind((android.view.View) bindings[8]) : null
        , (bindings[12] != null) ? app.binding.NeedHelpBinding.bind((android.view.View) bindings[12]) : null
        , (bindings[6] != null) ? app.binding.ContractPeriodBinding.bind((android.view.View) bindings[6]) : null
        , (bindings[13] != null) ? app.binding.TermsConditionsBinding.bind((android.view.View) bindings[13]) : null
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is kept as a private footer reference. Like the root, it has no id entry, so its tag
    // is cleared as well.
    this.footerLayout = (android.widget.LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    // This also clears the tag on the parent's layoutRow field. It must follow the super call,
    // because that field is only assigned there.
    this.layoutRow.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and requests a rebind; executeBindings then only resets the
    // flag to 0.
    invalidateAll();}

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use, so a check made
   * between them sees a consistent value.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) { return true; }

      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
      }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
      }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
          break;
      }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
