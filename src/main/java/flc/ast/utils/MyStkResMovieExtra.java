/*
 * Extra per-movie data parsed with each entry; here only the release date, which the details
 * screen shows.
 */
package flc.ast.utils;

public class MyStkResMovieExtra {
    public String releaseDate;
}
