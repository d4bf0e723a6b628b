/*
 * Groups clock comparisons that print one of three outcomes, methods that always end in a wrapped
 * exception, methods that return a new Date, short counting loops, and static methods that print a
 * greeting. Every instance method first XORs its own constant into the private seed field. That
 * field is the only state they share and the only lasting effect of most calls. No call needs
 * another to run first. The clock checks read System.currentTimeMillis() several times and print
 * their finding rather than return it.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Reads the wall clock once into now, then once more for each comparison, so each test sees a
     * different instant and exactly one message is printed. The other checkClock methods in this
     * class repeat these steps and differ only in the constant XORed into seed.
     */
    void checkClockDrift() {
        seed = seed ^ 0x17;
        long now = System.currentTimeMillis();
        // The second read is below now only if the wall clock was set back between the two calls,
        // which System.currentTimeMillis() allows because it follows system time rather than a
        // monotonic counter.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second read was at least now; equality is tested against a third
            // read. Example: now = 1000 and a third read of 1000 prints that time stood still,
            // while 1001 falls through to the else branch.
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                // Taken whenever the third read differs from now, so after now = 1000 a third read
                // of 999 also prints this line, because only equality is tested above.
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockSync() {
        seed = seed ^ 0x0d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockRewind() {
        seed = seed ^ 0x4e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockLag() {
        seed = seed ^ 0x2e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockWarp() {
        seed = seed ^ 0x5d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockShift() {
        seed = seed ^ 0x06;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockPause() {
        seed = seed ^ 0x2a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockHold() {
        seed = seed ^ 0x3a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockHalt() {
        seed = seed ^ 0x41;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockSkew() {
        // Uses 0x38, the same constant as raiseFailure. Calling checkClockSkew and then
        // raiseFailure from seed = 0 gives 0 ^ 0x38 ^ 0x38 = 0, leaving no trace of either call.
        seed = seed ^ 0x38;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockStall() {
        seed = seed ^ 0x58;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockGap() {
        seed = seed ^ 0x09;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockJitter() {
        seed = seed ^ 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    /**
     * Starts at 0 by the field default and changes only by XOR with each method's constant.
     * Because XOR is commutative and undoes itself, the value depends only on whether each
     * constant was applied an odd or even number of times, not on call order. Example: 0 ^ 0x17 =
     * 0x17, and a second checkClockDrift call brings it back to 0.
     */
    private int seed;

    /**
     * Never returns normally: it throws a checked Exception, catches it at once and throws it
     * again as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    void raiseFailure() {
        Exception e;
        // The XOR runs before the throw, so seed keeps this change even though the call ends in an
        // exception.
        seed = seed ^ 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        // RuntimeException(Throwable) takes the cause's toString() as its own message, so the
        // outer message reads java.lang.Exception: Failed.
        throw new RuntimeException(e);
    }

    void raiseFault() {
        Exception e;
        seed = seed ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseCrash() {
        Exception e;
        seed = seed ^ 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseAbort() {
        Exception e;
        seed = seed ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseStop() {
        Exception e;
        seed = seed ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseBreak() {
        Exception e;
        seed = seed ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    /**
     * Returns a new Date holding the current time to the millisecond, a separate mutable object on
     * every call. The other create methods differ only in their XOR constant.
     */
    Date createInstant() {
        seed = seed ^ 0x48;
        return new Date();
    }

    Date createMoment() {
        seed = seed ^ 0x4c;
        return new Date();
    }

    Date createMarker() {
        seed = seed ^ 0x39;
        return new Date();
    }

    Date createStamp() {
        seed = seed ^ 0x5e;
        return new Date();
    }

    Date createSnapshot() {
        seed = seed ^ 0x53;
        return new Date();
    }

    Date createTick() {
        seed = seed ^ 0x56;
        return new Date();
    }

    /**
     * Counts k from 0 up to 10, ten increments, then returns. It neither sleeps nor reads the
     * clock, so nothing here fixes how long it takes. pause, idle and waitBriefly follow the same
     * steps.
     */
    void spinWait() {
        seed = seed ^ 0x5f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void pause() {
        seed = seed ^ 0x49;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void idle() {
        seed = seed ^ 0x30;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void waitBriefly() {
        seed = seed ^ 0x4e;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    /**
     * Static, so it cannot reach seed. It never reads args, so null works as well as an empty
     * array, and it prints Hello followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    public static void showHello(String[] args) {
        System.out.println("Hello");

    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");

    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");

    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");

    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");

    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");

    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The last of eleven identical greeting methods; each call prints exactly one Hello line.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");

    }
}
