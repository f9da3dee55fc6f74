/*
 * Checks that the app's data-binding mapper connects the downloaded-deal item layout to
 * ItemDealBinding. The test inflates the layout through DataBindingUtil and sets a deal on the
 * binding. It then checks that the deal's texts reach the bound views and that the root view leads
 * back to the same binding.
 */
package com.selmezo.mymaxis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemDealBinding;
import com.selmezo.mymaxis.model.deal.DealsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding layer: DataBindingUtil finds a layout's binding through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    @Test
    public void inflatesDealItemThroughAppMapperAndBindsTheDeal() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_downloaded_deal, null, false);
        // The layout is item_downloaded_deal, but the binding must be ItemDealBinding, so this
        // holds only if the app's mapper pairs that layout with that class.
        assertTrue(binding instanceof ItemDealBinding);
        ItemDealBinding item = (ItemDealBinding) binding;

        // Only two constructor arguments are filled: the first one ends up in dealValidity and the
        // ninth in dealDescription, so reordering the constructor's parameters breaks this test.
        item.setDeal(new DealsResponse.Deal("Valid until 31 Dec", null, null, null, 7, null, null, null,
                "Free coffee", null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, false, false, null));
        // Bound values reach the views only once pending bindings run, so without this call both
        // text views would still be empty.
        item.executePendingBindings();

        assertEquals("Free coffee", item.dealDescription.getText().toString());
        assertEquals("Valid until 31 Dec", item.dealValidity.getText().toString());
        // Inflating through DataBindingUtil tags the root view, which lets getBinding return this
        // same binding object.
        assertEquals(item, DataBindingUtil.getBinding(item.getRoot()));
    }
}
