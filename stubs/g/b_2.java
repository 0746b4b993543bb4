// Stand-in for a shrunk appcompat callback type (g.b_2) that TransactionCallback declares; it asks for no members.
package g;

public interface b_2 {
}
