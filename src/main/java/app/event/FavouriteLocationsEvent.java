package app.event;

import com.selmezo.mymaxis.lib.rest.object.response.networkChecker.FavouriteLocation;

import java.util.ArrayList;

/**
 * Posted on the EventBus when the list of saved network-checker locations changes; the map screen
 * refreshes its favourites from it.
 */
public class FavouriteLocationsEvent {
    private final ArrayList<FavouriteLocation> favouriteLocations;

    public FavouriteLocationsEvent(ArrayList<FavouriteLocation> favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public ArrayList<FavouriteLocation> getFavouriteLocations() {
        return favouriteLocations;
    }
}
