// Stand-in for Play services' Api.Client under the app's name (k5.i). Play services are not part of this
// build; nothing here connects.
package k5;

public interface i_2 {
}
