/*
 * Mixes many accessors that return a new Date for the current moment with clock-direction checks,
 * failure methods that always throw a wrapped RuntimeException, empty counting loops and static
 * greeting printers. Each instance method starts by XORing its own constant into the private state
 * field, which is the only data the instance methods share; nothing else carries over between
 * calls. Because XOR undoes itself, the field ends up as the combined toggles of every constant
 * applied an odd number of times. No order between calls is needed.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DateProbe {
    /**
     * Holds the running XOR of applied constants from a start of 0. snapshotTimestamp,
     * captureTimestamp and burnCycles all use 0x4d, so any two of them cancel. Keeping each
     * instance on a single thread keeps the toggles exact.
     */
    private int state;

    /**
     * The second and third currentTimeMillis reads are separate calls, so the messages come from
     * two comparisons against start and not from one sample: reads of start and then start+1 print
     * the forward message.
     */
    void checkMonotonic() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing. Wrapping the locally thrown checked Exception lets the method leave
     * out a throws clause while keeping the original reachable through getCause().
     */
    void raiseFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and reads no instance data, so it behaves the same whoever calls it.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x4c;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * pollTimestamp and fetchTimestamp both toggle 0x4f, so calling both leaves state as it was,
     * while each still returns its own new Date.
     */
    Date pollTimestamp() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * The 0x48 toggle happens before the throw, so it stays applied when the caller catches the
     * RuntimeException.
     */
    void rethrowFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        state ^= 0x1f;
        return new Date();
    }

    void verifyMonotonic() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotTimestamp() {
        state ^= 0x4d;
        return new Date();
    }

    Date captureTimestamp() {
        state ^= 0x4d;
        return new Date();
    }

    void testClock() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date recordTimestamp() {
        state ^= 0x11;
        return new Date();
    }

    Date fetchTimestamp() {
        state ^= 0x4f;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x1a;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryTimestamp() {
        state ^= 0x6;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        state ^= 0x27;
        return new Date();
    }

    void propagateFailure() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other accessors, the Date reflects the time of this call, not of any earlier probe.
     */
    Date latestTimestamp() {
        state ^= 0x60;
        return new Date();
    }

    void validateClock() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date obtainTimestamp() {
        state ^= 0x53;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    Date acquireTimestamp() {
        state ^= 0x4e;
        return new Date();
    }

    /**
     * Loops ten times with an empty body; only the toggle persists, and no time is guaranteed to
     * pass.
     */
    void spinWait() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseBriefly() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++)
            ;
    }

    void rest() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++)
            ;
    }

    void stallCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++)
            ;
    }

    void busyWait() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * runEmptyLoop and obtainTimestamp both toggle 0x53, so their effects on state cancel.
     */
    void runEmptyLoop() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++)
            ;
    }
}
