// Stand-in for kotlinx.coroutines.channels.BufferOverflow: what a full buffer does.
package unnamed;

public enum SnapshotPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
