package app.calculation;

/**
 * Implemented by the fragment component; the calculation screen has no injected members, its base
 * only casts its component to this type.
 */
public interface CalculationComponent {
}
