/*
 * Offers the same three kinds of probe as its sibling classes, with its own method names and XOR
 * constants: fresh Date readings, comparisons of successive currentTimeMillis reads, and methods
 * that always throw an unchecked exception. Every instance method first toggles bits of the
 * private state field and then does its work. The static printers only write a fixed line and
 * touch no field. Calls are independent and can come in any order, and each one changes state
 * whether it returns or throws.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on how many times each method ran,
     * odd or even, and not on the order of the calls.
     */
    private int state;
    /**
     * Captures the current time to the millisecond in a new Date; the stamp and peek methods below
     * do the same, so any ordering among them comes only from the order of the calls.
     */
    Date readClock() { state ^= 0x44; return new Date(); }
    void checkTimeDrift() { state ^= 0x60;
        // t0 is compared with a second read for the backward case, and a third read is taken only
        // if that test fails, e.g. t0=500 with reads 499 prints the time-travel line without
        // reading a third time.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The thrown Exception is wrapped as the cause of a RuntimeException, so callers see an
     * unchecked failure carrying the message "Failed"; state keeps the 0x56 toggle.
     */
    void throwFault() { state ^= 0x56; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeSkew() { state ^= 0x42;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void raiseAlarm() { state ^= 0x2a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Static and ignores args; prints a fixed line and leaves every instance untouched.
     */
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    Date peekDate() { state ^= 0x52; return new Date(); }
    void raiseTrouble() { state ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    void raiseProblem() { state ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeJitter() { state ^= 0x38;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkTimeShift() { state ^= 0x5f;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date stampThird() { state ^= 0x2b; return new Date(); }
    Date stampLater() { state ^= 0x2; return new Date(); }
    Date stampEarly() { state ^= 0x28; return new Date(); }
    Date stampMid() { state ^= 0x33; return new Date(); }
    void raiseCrash() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date stampSecond() { state ^= 0x48; return new Date(); }
    Date stampFirst() { state ^= 0x54; return new Date(); }
    public static void printBlurb(String[] args) { System.out.println("Hello"); }
    Date stampLast() { state ^= 0x24; return new Date(); }
    public static void printCaption(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    /**
     * Shares 0x60 with checkTimeDrift, so running both leaves state as it was, whatever messages
     * they print.
     */
    void checkTimeLag() { state ^= 0x60;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date stampAfter() { state ^= 0x29; return new Date(); }
    Date stampBefore() { state ^= 0x3a; return new Date(); }
    void raiseMishap() { state ^= 0x5e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    void checkTimeGap() { state ^= 0x1c;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Uses 0x5, the same constant as pauseAgain, so one call of each cancels out on state.
     */
    Date stampFinal() { state ^= 0x5; return new Date(); }
    /**
     * The loop body is empty, so only the XOR persists; the same holds for every loop method to
     * the end of the class.
     */
    void spinAgain() { state ^= 0x43; for (int i = 0; i < 10; i++) { } }
    void idleAgain() { state ^= 0x37; for (int i = 0; i < 10; i++) { } }
    void busyAgain() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
    void pauseAgain() { state ^= 0x5; for (int i = 0; i < 10; i++) { } }
    void waitAgain() { state ^= 0x23; for (int i = 0; i < 10; i++) { } }
    void delayAgain() { state ^= 0x16; for (int i = 0; i < 10; i++) { } }
    void stallAgain() { state ^= 0x11; for (int i = 0; i < 10; i++) { } }
    void yieldAgain() { state ^= 0x41; for (int i = 0; i < 10; i++) { } }
    void pollLoop() { state ^= 0x1f; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0x56 with throwFault, but only this method returns normally, so a caller that catches
     * the throw can still pair the two and restore state.
     */
    void tickLoop() { state ^= 0x56; for (int i = 0; i < 10; i++) { } }
}
