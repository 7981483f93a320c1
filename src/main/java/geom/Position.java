package geom;

/**
 * A place on the board: column and row in half tile steps, and the layer.
 */
public record Position(int column, int row, int layer) {
}
