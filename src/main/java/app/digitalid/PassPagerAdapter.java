/*
 * Supplies a tab pager with one page per entry of a product catalog response, and titles each tab
 * with the entry's name in title case. The constructor fixes the page count and the titles.
 * getItem then builds each page fragment on demand from the stored response, the account detail
 * and the position.
 */
package app.digitalid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment;

import java.util.ArrayList;
import java.util.List;

public class PassPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * titles belongs to this instance, so each adapter keeps the titles of its own catalog.
     */
    private final List<String> titles = new ArrayList<>();
    ProductCatalogsResponse catalogResponse;
    AccountDetailRevamp accountDetail;

    public PassPagerAdapter(FragmentManager fm, ProductCatalogsResponse catalogResponse, AccountDetailRevamp accountDetail) {
        super(fm);
        fragments.clear();
        titles.clear();

        this.catalogResponse = catalogResponse;
        this.accountDetail = accountDetail;

        // Requires non-null response data and a non-null catalog; titles and fragments grow
        // together, so getCount and getPageTitle stay aligned by index.
        for (int i = 0; i < catalogResponse.getResponseData().getCatalog().size(); i++) {
            titles.add(toTitleCase(catalogResponse.getResponseData().getCatalog().get(i).getName()));
            fragments.add(new QuadDomesticPassFragment());
        }
    }

    // Lower-cases the text and capitalises its first character
    public static String toTitleCase(String text) {
        if (text == null) {
            return null;
        }

        String lowerCased = text.toLowerCase();

        StringBuilder sb = new StringBuilder(lowerCased);
        sb.length();
        // Only the first character is raised, so "DATA PASS" becomes "data pass" and then "Data
        // pass".
        sb.setCharAt(0, Character.toTitleCase(sb.charAt(0)));
        return sb.toString();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call instead of returning the list entry; the list only
        // sets the count.
        return QuadDomesticPassFragment.newInstance(catalogResponse, accountDetail, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
