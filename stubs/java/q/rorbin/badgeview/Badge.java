// Stand-in for the Badge interface of q.rorbin BadgeView (q.rorbin.badgeview.Badge): the badge
// settings the app calls, each returning the badge for chaining.
package q.rorbin.badgeview;

public interface Badge {

    /** Shows the number: 0 hides the badge, a negative number shows a plain dot, above 99 "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** The number set last. */
    int getBadgeNumber();

    /** Where on the target the badge sits (Gravity flags, e.g. END|TOP). */
    Badge setBadgeGravity(int gravity);

    /** Text size of the number, in dp when isDpValue, else in px. */
    Badge setBadgeTextSize(float size, boolean isDpValue);

    /** Moves the badge inwards from the gravity's edges, in dp when isDpValue, else in px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
