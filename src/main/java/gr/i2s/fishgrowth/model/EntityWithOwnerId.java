package gr.i2s.fishgrowth.model;

/**
 * Base of the entities that have an id, a designation and the id of the user who owns them.
 */
public class EntityWithOwnerId
{
	protected long id;
	protected String designation;
	protected String ownerId;

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder()
		.append("id=").append(id)
		.append(", designation=").append(designation)
		.append(", ownerId=").append(ownerId)
		.append(", ");
		return s.toString();
	}
}
