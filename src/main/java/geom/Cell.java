package geom;

/**
 * A column and row of the board, whatever the layer; equal by value.
 */
public record Cell(int column, int row) {
}
