// Stand-in for kotlinx's EventLoop (internal there) as a blocking coroutine keeps it: the loop of
// the waiting thread, if any. Nothing in the code calls into it.
package unnamed;

public final class EventLoopRef {}
