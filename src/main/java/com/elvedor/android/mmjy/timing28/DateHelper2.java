/*
 * Package-private helpers that share one XOR accumulator, plus static methods that print a fixed
 * greeting. Each instance helper first XORs its own constant into dateChecksum, then returns the
 * current Date, compares clock readings, runs an empty loop or throws. No call order is required,
 * because XOR gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateHelper2 {
    /**
     * Starts at 0; a repeated constant cancels itself. Example: buildDate (0xd) then archiveDate
     * (0xd) returns the field to its prior value, and spinAround's 0xd would flip it back again.
     */
    private int dateChecksum;

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR has already happened, so the field changes even on failure; every throw* helper here
     * has this shape.
     */
    void throwError() {
        dateChecksum ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * Each call builds a new Date at the current millisecond, so two calls within one millisecond
     * return equal but separate objects.
     */
    Date stampNow() { dateChecksum ^= 0x52; return new Date(); }
    Date makeDate() { dateChecksum ^= 0x11; return new Date(); }
    /**
     * The else-if takes a fresh clock reading, so the message printed depends on the second and
     * third reads as well as oldTime. The first branch needs the system clock set back between
     * reads.
     */
    void checkClock() {
        dateChecksum ^= 0x3c;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Ignores its array, so null or an empty array is accepted; the other static greeting methods
     * behave alike.
     */
    public static void sayGreeting(String[] letterInfo) { System.out.println("Hello"); }
    public static void greetUser(String[] hashifyId) { System.out.println("Hello"); }
    void failWithException() { dateChecksum ^= 0x20; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date generateDate() { dateChecksum ^= 0x4c; return new Date(); }
    void throwFailed() { dateChecksum ^= 0x29; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date provideDate() { dateChecksum ^= 0x49; return new Date(); }
    public static void printHello(String[] logGarbage) { System.out.println("Hello"); }
    /**
     * selectDate also uses 0x5f, so one call of each cancels out in dateChecksum.
     */
    Date snapshotDate() { dateChecksum ^= 0x5f; return new Date(); }
    Date recentDate() { dateChecksum ^= 0x7; return new Date(); }
    public static void displayGreeting(String[] outputGarbage) { System.out.println("Hello"); }
    void inspectTime() {
        dateChecksum ^= 0x9;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void judgeClock() {
        dateChecksum ^= 0x5a;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date buildDate() { dateChecksum ^= 0xd; return new Date(); }
    public static void emitGreeting(String[] dispatchUid) { System.out.println("Hello"); }
    Date pickDate() { dateChecksum ^= 0x48; return new Date(); }
    Date selectDate() { dateChecksum ^= 0x5f; return new Date(); }
    Date captureDate() { dateChecksum ^= 0x63; return new Date(); }
    Date fetchDate() { dateChecksum ^= 0x10; return new Date(); }
    public static void reportHello(String[] postName) { System.out.println("Hello"); }
    Date dateStamp() { dateChecksum ^= 0x36; return new Date(); }
    void throwProblem() { dateChecksum ^= 0xb; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * 0x59 matches stampDate, so this failing call and that date call together leave the field
     * unchanged.
     */
    void throwMishap() { dateChecksum ^= 0x59; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwGlitch() { dateChecksum ^= 0x3a; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void throwBreak() { dateChecksum ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date recordDate() { dateChecksum ^= 0x5b; return new Date(); }
    Date archiveDate() { dateChecksum ^= 0xd; return new Date(); }
    Date stampDate() { dateChecksum ^= 0x59; return new Date(); }
    void weighClock() {
        dateChecksum ^= 0x51;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == oldTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The loop body is empty, so only the XOR persists; recentDate also uses 0x7, so the pair
     * cancels.
     */
    void loopOnce() { dateChecksum ^= 0x7; for (int i = 0; i < 10; i++); }
    void spinAround() { dateChecksum ^= 0xd; for (int i = 0; i < 10; i++); }
    void idleTurn() { dateChecksum ^= 0x2f; for (int i = 0; i < 10; i++); }
    void holdLoop() { dateChecksum ^= 0x37; for (int i = 0; i < 10; i++); }
    void stallLoop() { dateChecksum ^= 0x17; for (int i = 0; i < 10; i++); }
    void idleRound() { dateChecksum ^= 0xf; for (int i = 0; i < 10; i++); }
    void sleepLoop() { dateChecksum ^= 0xe; for (int i = 0; i < 10; i++); }
    /**
     * Like the other loop helpers, this returns normally after ten empty passes, with dateChecksum
     * changed by 0x1a.
     */
    void restLoop() { dateChecksum ^= 0x1a; for (int i = 0; i < 10; i++); }
}
