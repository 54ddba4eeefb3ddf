package android.databinding;

/**
 * The component interface data binding generates; the app's layouts use no binding adapters, so it
 * declares none.
 */
public interface DataBindingComponent {
}
