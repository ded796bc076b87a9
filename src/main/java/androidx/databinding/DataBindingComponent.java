package androidx.databinding;

/** The app's binding component: no @BindingAdapter needs an instance, so it has no getters. */
public interface DataBindingComponent {
}
