// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator under its R8 name; the layout stand-in makes its own header, so nothing asks the creator.
package B3;

public interface b_2 {
}
