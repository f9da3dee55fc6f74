package androidx.databinding;

/**
 * Generated into every data-binding app (databinding-runtime does not ship it); ViewDataBinding's
 * signatures use it. The app declares no binding adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
