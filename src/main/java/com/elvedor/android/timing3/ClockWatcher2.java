/*
 * Keeps a checksum field that every instance method updates with XOR before it does its work.
 * Methods then either compare wall-clock readings and print the direction of travel, return a
 * fresh Date, throw a RuntimeException around a checked Exception, or spin through an empty loop.
 * The static greeting printers never touch the checksum. The final checksum records which
 * constants were applied an odd number of times, whatever the call order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Starts at 0. Worked case: makeStamp XORs 0x03, giving 0x03, and throwChained then XORs 0x06,
     * giving 0x05. checkTimeOrder and readDateNow share 0x38 and cancel each other.
     */
    private int checksum;

    /**
     * The checksum is updated first, so a caller that catches the exception still sees the toggled
     * value.
     */
    void failFast() { checksum ^= 0x40;
        // The catch turns the checked Exception into an unchecked one with the original kept as
        // its cause, so no throws clause is needed and every call fails the same way.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseWrapper() { checksum ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The first reading is kept in t. A later reading below t prints the backwards message.
     * Otherwise another reading equal to t prints the standstill message, and any other value
     * prints the forward message. Equality is common at millisecond resolution.
     */
    void checkTimeOrder() { checksum ^= 0x38; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * This method is static and ignores args, so it prints Hello even when args is null or empty
     * and leaves every instance's checksum untouched.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void inspectTimeFlow() { checksum ^= 0x2a; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void wrapFault() { checksum ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a new Date for the moment of the call. Each call creates a separate object.
     */
    Date makeStamp() { checksum ^= 0x03; return new Date(); }

    void throwChained() { checksum ^= 0x06;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date stampAt() { checksum ^= 0x55; return new Date(); }

    Date dateAt() { checksum ^= 0x34; return new Date(); }

    /**
     * Shares 0x36 with probeClockSkew, so running both restores the checksum even though this one
     * always ends by throwing.
     */
    void propagateError() { checksum ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    void rethrowChained() { checksum ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date generateDate() { checksum ^= 0x3d; return new Date(); }

    /**
     * Uses the same clock comparison as checkTimeOrder. Only the constant, 0x32, differs.
     */
    void checkClockDrift() { checksum ^= 0x32; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    void monitorClock() { checksum ^= 0x2f; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void escalateError() { checksum ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date recentDate() { checksum ^= 0x54; return new Date(); }

    /**
     * Shares 0x07 with rethrowFault. Together they cancel, so a timing print followed by a caught
     * failure leaves the checksum as it was.
     */
    void compareClockOrder() { checksum ^= 0x07; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void announceHello(String[] args) { System.out.println("Hello"); }

    void signalFault() { checksum ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void verifyClockSync() { checksum ^= 0x41; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    Date snapshotTime() { checksum ^= 0x64; return new Date(); }

    void wrapThrowable() { checksum ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Prints exactly one of the three messages on every call, chosen by how the fresh readings
     * relate to t.
     */
    void observeTickRate() { checksum ^= 0x5d; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void tossFailure() { checksum ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date recordDate() { checksum ^= 0x51; return new Date(); }

    Date takeTimestamp() { checksum ^= 0x15; return new Date(); }

    Date getStamp() { checksum ^= 0x2a; return new Date(); }

    /**
     * 0x36 again, matching propagateError.
     */
    void probeClockSkew() { checksum ^= 0x36; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void rethrowFault() { checksum ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void echoHello(String[] args) { System.out.println("Hello"); }

    Date readDateNow() { checksum ^= 0x38; return new Date(); }

    void validateClock() { checksum ^= 0x3b; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Ten empty iterations have no effect beyond the XOR. The constant 0x55 matches stampAt, so
     * calling spinOne and stampAt leaves the checksum unchanged.
     */
    void spinOne() { checksum ^= 0x55; for (int i=0;i<10;i++){} }
    void idleTwo() { checksum ^= 0x0a; for (int i=0;i<10;i++){} }
    void pauseThree() { checksum ^= 0x1b; for (int i=0;i<10;i++){} }
    /**
     * The last spin method. It toggles 0x0c and returns without producing anything.
     */
    void stallFour() { checksum ^= 0x0c; for (int i=0;i<10;i++){} }
}
