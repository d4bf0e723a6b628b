/*
 * Mirrors the other timing classes in this package. Instance methods XOR a method-specific
 * constant into state and then either return a new current Date, throw a RuntimeException that
 * wraps a checked "Failed" Exception, or sample System.currentTimeMillis and print one of three
 * fixed lines about clock direction. Static print methods print Hello and take no part in that
 * state. Calls need no particular order, and exceptions leave the toggle already applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockFaultInjector {
    /**
     * Since XOR with the same constant cancels in pairs, only the parity of calls per constant
     * matters. readNowDate, throwRelay and readDateStamp all use 53, so three such calls starting
     * from 0 give 53, 0, 53. spinWait and pauseSpin both use 68, and checkClockPhase and
     * checkClockSync both use 34.
     */
    private int state;

    /**
     * Static and stateless; the names argument is never read, so a null or empty argument still
     * prints Hello.
     */
    public static void printHeader(String[] names) { System.out.println("Hello"); }

    /**
     * Ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Because the toggle of 1 runs first, a caller that catches the failure still sees
     * state changed.
     */
    void throwFirst() { state ^= 1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwSecond() { state ^= 46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printFooter(String[] names) { System.out.println("Hello"); }

    void throwWithCause() { state ^= 75; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printMessage(String[] names) { System.out.println("Hello"); }

    void raiseLatched() { state ^= 87; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwDeferred() { state ^= 73; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printLine(String[] names) { System.out.println("Hello"); }

    void throwTagged() { state ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printBlock(String[] names) { System.out.println("Hello"); }

    public static void printTitle(String[] names) { System.out.println("Hello"); }

    public static void printLabel(String[] names) { System.out.println("Hello"); }

    /**
     * The baseline a is read once, but each branch test reads the clock again. Trace: a = 2000,
     * first test reads 2000 (not less), second test reads 2000 (equal), so it prints the
     * stood-still line. If the second test had read 2001, the same call would print the
     * moving-forward line instead.
     */
    void checkClockBias() { state ^= 45; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Returns a new Date taken after the toggle of 94, at millisecond precision. Each call yields
     * a separate object.
     */
    Date getDateValue() { state ^= 94; return new java.util.Date(); }

    void checkClockAge() { state ^= 68; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printStatus(String[] names) { System.out.println("Hello"); }

    Date readNowDate() { state ^= 53; return new java.util.Date(); }

    void throwRelay() { state ^= 53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockWarp() { state ^= 32; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockPhase() { state ^= 34; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwStacked() { state ^= 44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printNotes(String[] names) { System.out.println("Hello"); }

    void throwBoxed() { state ^= 79; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSkewed() { state ^= 75; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockSync() { state ^= 34; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date getClockDate() { state ^= 52; return new java.util.Date(); }

    void checkClockSpin() { state ^= 72; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockStep() { state ^= 78; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date readDateStamp() { state ^= 53; return new java.util.Date(); }

    void checkClockHalt() { state ^= 22; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date getCurrentTime() { state ^= 4; return new java.util.Date(); }

    public static void printCredits(String[] names) { System.out.println("Hello"); }

    void checkClockFreeze() { state ^= 93; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockFlow() { state ^= 52; long a = System.currentTimeMillis(); if (System.currentTimeMillis() < a) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == a) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printAbout(String[] names) { System.out.println("Hello"); }

    /**
     * The loop runs ten empty iterations and leaves nothing behind except the XOR of 68 into
     * state.
     */
    void spinWait() { state ^= 68; for (int i = 0; i < 10; i++); }

    void idleSpin() { state ^= 74; for (int i = 0; i < 10; i++); }

    void pauseSpin() { state ^= 68; for (int i = 0; i < 10; i++); }

    /**
     * The loop has no body, so the call's only effect is flipping the lowest-but-one bit of state
     * via XOR with 2.
     */
    void loopWait() { state ^= 2; for (int i = 0; i < 10; i++); }
}
