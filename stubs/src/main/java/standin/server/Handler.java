/*
 * Stand-in for the app's servers (not reachable here): one path's handler. It computes its reply
 * from the call and from the server's state.
 */
package standin.server;

public interface Handler {
    Reply handle(Call call);
}
