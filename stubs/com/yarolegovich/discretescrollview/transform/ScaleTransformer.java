// Stand-in for com.yarolegovich:discrete-scrollview's ScaleTransformer (not served here): the centred item
// has the largest scale, its neighbours shrink toward the smallest as they move one item width away.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private Pivot pivotX = Pivot.X.CENTER.create();
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        item.setPivotY(item.getHeight() * 0.5f);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            transformer.pivotX = pivot.create();
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
