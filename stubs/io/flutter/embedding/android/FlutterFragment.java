// Stand-in for the Flutter embedding's FlutterFragment (served only from Flutter's own storage): built for a
// cached engine or a new one (with its entrypoint, render and transparency modes as arguments), it shows an
// empty surface, since no Dart runs here.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterFragment extends Fragment {

    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_DART_ENTRYPOINT = "dart_entrypoint";
    static final String ARG_RENDER_MODE = "flutterview_render_mode";
    static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(FlutterFragment.class, engineId);
    }

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder(FlutterFragment.class);
    }

    private abstract static class Builder<B extends Builder<B>> {
        final Class<? extends FlutterFragment> fragmentClass;
        final Bundle args = new Bundle();

        Builder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        @SuppressWarnings("unchecked")
        public B renderMode(RenderMode renderMode) {
            // A null mode throws here, while Flutter falls back to a default mode instead.
            args.putString(ARG_RENDER_MODE, renderMode.name());
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B transparencyMode(TransparencyMode transparencyMode) {
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B shouldAttachEngineToActivity(boolean shouldAttach) {
            args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttach);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                FlutterFragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
                fragment.setArguments(args);
                return (T) fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }

    public static class CachedEngineFragmentBuilder extends Builder<CachedEngineFragmentBuilder> {
        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> subclass, String engineId) {
            super(subclass);
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
        }
    }

    public static class NewEngineFragmentBuilder extends Builder<NewEngineFragmentBuilder> {
        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> subclass) {
            super(subclass);
        }

        public NewEngineFragmentBuilder dartEntrypoint(String dartEntrypoint) {
            args.putString(ARG_DART_ENTRYPOINT, dartEntrypoint);
            return this;
        }
    }

    private FlutterEngine flutterEngine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The render, transparency and attach arguments are stored but never read here, whereas
        // Flutter applies them to its view and activity.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String engineId = args.getString(ARG_CACHED_ENGINE_ID);
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
            }
        } else {
            // The new engine is never destroyed here, while Flutter destroys an engine the
            // fragment created when the fragment detaches.
            flutterEngine = new FlutterEngine(requireContext());
            flutterEngine.getDartExecutor().executeDartEntrypoint(
                    new DartExecutor.DartEntrypoint(args.getString(ARG_DART_ENTRYPOINT, "main")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
