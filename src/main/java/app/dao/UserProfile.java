/*
 * Declares an empty Room entity mapped to the userProfile table.
 */
package app.dao;

import androidx.room.Entity;

@Entity(tableName = "userProfile")
public class UserProfile {
}
