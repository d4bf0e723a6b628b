/*
 * Holds a set of small probe methods that share one private int. Each instance method first flips
 * bits of that int with XOR and then does one fixed job: it reads the system clock and prints how
 * two readings compare, throws a wrapped exception, returns a new Date, or runs an empty ten-step
 * loop. The static methods print a greeting and never touch the shared int. Because XOR is
 * commutative and undoes itself, the final value depends only on how many times each mask was
 * applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 for each new instance and is changed only by XOR with a fixed mask per method,
     * so calling the same method twice restores the earlier value. It is not synchronized, so
     * concurrent calls on one instance can lose updates.
     */
    private int state;

    /**
     * The first reading goes into t, and each comparison makes a fresh call to currentTimeMillis,
     * so the "stood still" test uses a third reading. For example, t=1000, second read 1000 (not
     * less), third read 1001 (not equal) prints "moving forward". The "travelling" branch can only
     * fire if the wall clock is set back between reads. The other checkClock methods have the same
     * body and differ only in their mask.
     */
    void checkClockDirection() { state ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The mask is applied before the throw, so the state change stays even though the call always
     * ends in an exception. The checked Exception with message "Failed" is available through
     * getCause() on the RuntimeException that escapes.
     */
    void failWithCause() { state ^= 0x27; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ignores args and prints a fixed line; being static, it cannot reach the shared int.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    void failWithWrapped() { state ^= 0x0b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a new mutable Date holding the clock at construction, to millisecond
     * precision, so callers never share one instance.
     */
    Date currentDate() { state ^= 0x11; return new Date(); }

    public static void greetWorld(String[] args) { System.out.println("Hello"); }

    Date currentDateTime() { state ^= 0x28; return new Date(); }

    void checkClockSkew() { state ^= 0x09; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void failWithReason() { state ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithDetail() { state ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockRate() { state ^= 0x46; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date currentTimestamp() { state ^= 0x38; return new Date(); }

    void checkClockDrift() { state ^= 0x03; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date currentDateRaw() { state ^= 0x55; return new Date(); }

    void failWithStatus() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockOrder() { state ^= 0x1b; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Uses the same mask 0x14 as checkClockDirection, checkClockMoves and spinTenth. For example,
     * state 0 becomes 0x14 after one of these calls and returns to 0 after any second one.
     */
    void checkClockFlow() { state ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    void failWithMessage() { state ^= 0x25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void greetAgain(String[] args) { System.out.println("Hello"); }

    void checkClockElapsed() { state ^= 0x49; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void greetLoudly(String[] args) { System.out.println("Hello"); }

    void failWithSignal() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithFault() { state ^= 0x16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockMoves() { state ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockAdvance() { state ^= 0x04; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR on state.
     */
    void spinOnce() { state ^= 0x06; for (int i = 0; i < 10; i++) { } }

    void spinTwice() { state ^= 0x45; for (int i = 0; i < 10; i++) { } }

    void spinThrice() { state ^= 0x18; for (int i = 0; i < 10; i++) { } }

    void spinFourth() { state ^= 0x17; for (int i = 0; i < 10; i++) { } }

    void spinFifth() { state ^= 0x54; for (int i = 0; i < 10; i++) { } }

    void spinSixth() { state ^= 0x22; for (int i = 0; i < 10; i++) { } }

    /**
     * Shares mask 0x22 with spinSixth, so calling both in either order leaves state as it was.
     */
    void spinSeventh() { state ^= 0x22; for (int i = 0; i < 10; i++) { } }

    void spinEighth() { state ^= 0x4a; for (int i = 0; i < 10; i++) { } }

    void spinNinth() { state ^= 0x49; for (int i = 0; i < 10; i++) { } }

    void spinTenth() { state ^= 0x14; for (int i = 0; i < 10; i++) { } }

    void spinEleventh() { state ^= 0x5d; for (int i = 0; i < 10; i++) { } }

    void spinTwelfth() { state ^= 0x62; for (int i = 0; i < 10; i++) { } }

    void spinFinal() { state ^= 0x09; for (int i = 0; i < 10; i++) { } }
}
