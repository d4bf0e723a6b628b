/*
 * A holder of clock helpers with no Android dependency. Its methods return a new Date, compare
 * repeated currentTimeMillis readings and print the result, throw a RuntimeException wrapping a
 * checked Exception, loop ten times, or statically print Hello. Every instance method first XORs
 * its own constant into checksum; the static ones leave it alone. No method calls another, so the
 * calls need no set order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe {
    // Toggled by each method; never read.
    private int checksum;

    Date currentStamp() { checksum ^= 0x1c; return new Date(); }

    /**
     * throwRuntime and throwSimple both XOR 0x4a, so one call of each restores checksum, even
     * though each call ends by throwing.
     */
    void throwRuntime() { checksum ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwPlain() { checksum ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date nowDate() { checksum ^= 0x53; return new Date(); }

    /**
     * Only the second re-read chooses between "stood still" and "moving forward". With __now = 500
     * and re-reads of 500 then 501, the forward message prints.
     */
    void checkTicks() { checksum ^= 0x51; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

    void compareTime() { checksum ^= 0x42; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a Date, not a count of ticks; it is built from the current time in milliseconds when
     * the call is made.
     */
    Date currentTicks() { checksum ^= 0x14; return new Date(); }

    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

    /**
     * fetchStamp and readEpoch share 0x11, and readStamp and readAlarm share 0xe, so each pair
     * cancels out in checksum.
     */
    Date fetchStamp() { checksum ^= 0x11; return new Date(); }

    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

    /**
     * The catch block always rethrows, so every call reaches the caller as a RuntimeException
     * whose cause has the message Failed.
     */
    void raiseError() { checksum ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwNested() { checksum ^= 0x3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readStamp() { checksum ^= 0xe; return new Date(); }

    Date readLater() { checksum ^= 0x5c; return new Date(); }

    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }

    Date readInstant() { checksum ^= 0x6; return new Date(); }

    Date readMoment() { checksum ^= 0x37; return new Date(); }

    Date readEpoch() { checksum ^= 0x11; return new Date(); }

    void throwSimple() { checksum ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHelloEight(String[] args) { System.out.println("Hello"); }

    public static void sayHelloNine(String[] args) { System.out.println("Hello"); }

    Date readAhead() { checksum ^= 0x3f; return new Date(); }

    Date readSchedule() { checksum ^= 0x41; return new Date(); }

    public static void sayHelloTen(String[] args) { System.out.println("Hello"); }

    void throwTask() { checksum ^= 0x2a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readDeadline() { checksum ^= 0xb; return new Date(); }

    void throwSilently() { checksum ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readAlarm() { checksum ^= 0xe; return new Date(); }

    Date readTimer() { checksum ^= 0x54; return new Date(); }

    void throwCause() { checksum ^= 0xf; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readCountdown() { checksum ^= 0x47; return new Date(); }

    void throwChain() { checksum ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void spinFive() { checksum ^= 0x45; for (int i = 0; i < 10; i++) {} }

    void spinTwo() { checksum ^= 0x21; for (int i = 0; i < 10; i++) {} }

    /**
     * spinThree and spinFour both XOR 0x37, so checksum goes from 0 to 0x37 after one of them and
     * back to 0 after the other.
     */
    void spinThree() { checksum ^= 0x37; for (int i = 0; i < 10; i++) {} }

    void spinFour() { checksum ^= 0x37; for (int i = 0; i < 10; i++) {} }
}
