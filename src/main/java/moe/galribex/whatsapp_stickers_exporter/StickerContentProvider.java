/*
 * Serves sticker pack metadata, per-pack sticker lists and sticker image files to other apps as a
 * ContentProvider. onCreate checks that the authority starts with the package name, prepares the
 * sticker packs JSON through StickerPackStorage and registers URI patterns on the static
 * UriMatcher. query, getType and openAssetFile then dispatch on the matched code. Each lookup goes
 * through getPacks, which re-reads and re-parses the JSON file and replaces the packs field, so
 * the file on disk decides what is served. An image is opened only when its name is a listed tray
 * image or sticker of the named pack, from flutter_assets or the file system depending on the
 * name.
 */
package moe.galribex.whatsapp_stickers_exporter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class StickerContentProvider extends ContentProvider {

    /**
     * Static, so it is shared by all instances; its patterns are added in onCreate.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    /**
     * Last list parsed from the JSON file, overwritten on every getPacks call.
     */
    public List<StickerPack> packs;

    /*
     * Load a sticker bundled in flutter_assets; "_SSP_" in the file name stands for the path separator.
     */
    private AssetFileDescriptor openFromAssets(Uri uri, AssetManager am, String fileName, String identifier) {
        AssetFileDescriptor ret = null;
        // Example: "packs_SSP_cat.webp" becomes "flutter_assets/packs/cat.webp".
        String filePath = "flutter_assets/" + fileName.replace("_SSP_", File.separator);
        try {
            // openFd throws an IOException for assets it cannot open as a descriptor, such as
            // compressed ones; that case is logged and null is returned.
            ret = am.openFd(filePath);
        } catch (IOException e) {
            Objects.requireNonNull(getContext());
            Log.e(getContext().getPackageName(), "IOException when getting asset file, uri:" + uri, e);
        }
        return ret;
    }

    /*
     * File names containing "_SSP_" are loaded from flutter_assets, all others from the file system.
     */
    private AssetFileDescriptor openStickerAsset(Uri uri, AssetManager am, String fileName, String identifier) {
        // The test uses the whole name, so a name holding both markers goes to assets, and there
        // any "._." stays literal.
        if (fileName.contains("_SSP_")) {
            return openFromAssets(uri, am, fileName, identifier);
        } else {
            return openFromFile(uri, fileName, identifier);
        }
    }

    /*
     * Load a sticker from the file system; "._." in the file name stands for the path separator.
     */
    private AssetFileDescriptor openFromFile(Uri uri, String fileName, String identifier) {
        AssetFileDescriptor ret = null;
        // Example: "._.data._.packs._.a.webp" becomes "/data/packs/a.webp".
        String filePath = fileName.replace("._.", File.separator);
        File file = new File(filePath);
        try {
            // Read-only descriptor from offset 0 with length -1, which AssetFileDescriptor treats
            // as unknown, so the whole file is exposed. A missing file is logged and null is
            // returned.
            ret = new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1);
        } catch (IOException e) {
            Objects.requireNonNull(getContext());
            Log.e(getContext().getPackageName(), "IOException when getting asset file, uri:" + uri, e);
        }
        return ret;
    }

    /**
     * Returns a one-row cursor for the first pack whose identifier equals the last path segment.
     * When none matches, it returns an empty cursor with the same columns, never null.
     */
    private Cursor queryPackById(Uri uri) {
        String identifier = uri.getLastPathSegment();
        for (StickerPack pack : getPacks()) {
            // This runs inside the loop, so a null segment throws only when at least one pack
            // exists.
            Objects.requireNonNull(identifier);
            if (identifier.equals(pack.identifier)) {
                return buildPackCursor(uri, Collections.singletonList(pack));
            }
        }
        return buildPackCursor(uri, new ArrayList<>());
    }

    private AssetFileDescriptor openStickerFileDescriptor(Uri uri) throws IllegalArgumentException {
        Objects.requireNonNull(getContext());
        AssetManager am = getContext().getAssets();
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 3) {
            throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        String fileName = pathSegments.get(pathSegments.size() - 1);
        String identifier = pathSegments.get(pathSegments.size() - 2);
        if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("identifier is empty, uri: " + uri);
        }
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
        }

        //making sure the file that is trying to be fetched is in the list of stickers. We want to avoid
        //arbitrary requests from fetching arbitrary files on the device
        for (StickerPack stickerPack : getPacks()) {
            // The tray image is checked before each sticker, and the first match returns. A pack
            // with the right identifier but no matching name lets the loop go on to later packs
            // with the same identifier.
            if (identifier.equals(stickerPack.identifier)) {
                if (fileName.equals(stickerPack.trayImageFile)) {
                    return openStickerAsset(uri, am, fileName, identifier);
                } else {
                    for (Sticker sticker : stickerPack.getStickers()) {
                        if (fileName.equals(sticker.imageFileName)) {
                            return openStickerAsset(uri, am, fileName, identifier);
                        }
                    }
                }
            }
        }
        return null;
    }

    private Cursor queryAllPacks(Uri uri) {
        return buildPackCursor(uri, getPacks());
    }

    private Cursor buildPackCursor(Uri uri, List<StickerPack> packList) {
        // Column order must match the order of builder.add calls below, since MatrixCursor rows
        // are positional.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_pack_identifier",
                "sticker_pack_name",
                "sticker_pack_publisher",
                "sticker_pack_icon",
                "android_play_store_link",
                "ios_app_download_link",
                "sticker_pack_publisher_email",
                "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website",
                "image_data_version",
                "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack",
        });
        for (StickerPack sticker_pack : packList) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(sticker_pack.identifier);
            builder.add(sticker_pack.name);
            builder.add(sticker_pack.publisher);
            builder.add(sticker_pack.trayImageFile);
            builder.add(sticker_pack.androidPlayStoreLink);
            builder.add(sticker_pack.iosAppStoreLink);
            builder.add(sticker_pack.publisherEmail);
            builder.add(sticker_pack.publisherWebsite);
            builder.add(sticker_pack.privacyPolicyWebsite);
            builder.add(sticker_pack.licenseAgreementWebsite);
            builder.add(sticker_pack.imageDataVersion);
            // The boolean flags are stored as 1 or 0 because cursors carry no boolean type.
            builder.add(sticker_pack.avoidCache ? 1 : 0);
            builder.add(sticker_pack.animatedStickerPack ? 1 : 0);
        }
        Objects.requireNonNull(getContext());
        // Registers the URI so a ContentResolver.notifyChange on it reaches observers of the
        // returned cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * The file is parsed again on every call, and read or parse failures surface as the
     * RuntimeException thrown by readPacksFromJson.
     */
    private List<StickerPack> getPacks() {
        Objects.requireNonNull(getContext());
        readPacksFromJson(getContext());
        return packs;
    }

    private Cursor queryStickers(Uri uri) {
        // Emojis are joined with commas, e.g. ["a", "b"] becomes "a,b". An unknown identifier
        // yields an empty cursor. Several packs with the same identifier have their rows
        // concatenated.
        String identifier = uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_file_name",
                "sticker_emoji",
        });
        for (StickerPack pack : getPacks()) {
            if (identifier.equals(pack.identifier)) {
                for (Sticker sticker : pack.getStickers()) {
                    cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                }
            }
        }
        Objects.requireNonNull(getContext());
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * @throws RuntimeException if sticker_packs.json can't be read or is not well formed
     */
    private synchronized void readPacksFromJson(Context context) {
        // The path comes from StickerPackStorage. Try-with-resources closes the stream even when
        // parsing throws.
        File file = new File(StickerPackStorage.getStickerPacksJsonPath(context));
        try (InputStream contentsInputStream = new FileInputStream(file)) {
            // Only IOException and IllegalStateException are wrapped; any other exception from the
            // parser propagates unchanged.
            packs = StickerPackJsonParser.parseStickerPacks(contentsInputStream);
        } catch (IOException | IllegalStateException e) {
            throw new RuntimeException("sticker_packs.json file has some issues: " + e.getMessage(), e);
        }
    }

    /**
     * The provider is read-only: delete, insert and update all throw
     * UnsupportedOperationException.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public String getType(Uri uri) {
        final Context context = getContext();
        switch (uriMatcher.match(uri)) {
            case METADATA_CODE:
                // Lists use the dir MIME type and the single-pack lookup uses item, e.g.
                // "vnd.android.cursor.dir/vnd.<authority>.metadata". Unmatched URIs throw.
                return "vnd.android.cursor.dir/vnd." + StickerExportPlugin.getAuthority(context) + ".metadata";
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + StickerExportPlugin.getAuthority(context) + ".metadata";
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + StickerExportPlugin.getAuthority(context) + ".stickers";
            case STICKERS_ASSET_CODE:
                return "image/webp";
            case 5:
                return "image/png";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean onCreate() {
        final String authority = StickerExportPlugin.getAuthority(getContext());
        Objects.requireNonNull(getContext());
        // Example: with package "a.b", the authority "a.b.stickers" passes and "c.d.stickers"
        // throws, which stops the provider from starting.
        if (!authority.startsWith(getContext().getPackageName())) {
            throw new IllegalStateException("your authority (" + authority + ") for the content provider should start with your package name: " + getContext().getPackageName());
        }

        // A JSON preparation failure is only printed and the provider still starts; later reads
        // then fail in readPacksFromJson if the file is unusable.
        try {
            StickerPackStorage.prepareStickerPacksJson(getContext());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //the call to get the metadata for the sticker packs.
        uriMatcher.addURI(authority, "metadata", METADATA_CODE);

        //the call to get the metadata for single sticker pack. * represents the identifier
        uriMatcher.addURI(authority, "metadata/*", METADATA_CODE_FOR_SINGLE_PACK);

        //gets the list of stickers for a sticker pack, * respresent the identifier.
        uriMatcher.addURI(authority, "stickers/*", STICKERS_CODE);

        //gets a sticker or tray image file, the first * represents the identifier, the second * represents the file name.
        uriMatcher.addURI(authority, "stickers_asset/*/*", STICKERS_ASSET_CODE);
        // Returning true reports the provider as successfully loaded.
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        // The mode argument is ignored. Unmatched URIs return null here, unlike query, which
        // throws.
        switch (uriMatcher.match(uri)) {
            case STICKERS_ASSET_CODE:
            case 5:
                return openStickerFileDescriptor(uri);
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sortOrder are ignored, so cursors always carry every column in
        // fixed order.
        switch (uriMatcher.match(uri)) {
            case METADATA_CODE:
                return queryAllPacks(uri);

            case METADATA_CODE_FOR_SINGLE_PACK:
                return queryPackById(uri);

            case STICKERS_CODE:
                return queryStickers(uri);

            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
