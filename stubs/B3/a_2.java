// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator under its R8 name; the layout stand-in makes its own footer, so nothing asks the creator.
package B3;

public interface a_2 {
}
