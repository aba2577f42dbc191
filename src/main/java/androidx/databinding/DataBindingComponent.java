package androidx.databinding;

/**
 * The binding-component interface that the Android build tools normally generate; it would list
 * getters for instance binding adapters. No layout here uses binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
