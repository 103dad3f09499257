/*
 * Declares no methods; ComplaintRepositoryImpl implements it and adds its own.
 */
package dealer.anchor.simplelogic.dealerapp.data.repository;

public interface ComplaintRepository {
}
