/*
 * Holds the same four kinds of independent probe methods: static greeting printers,
 * wrapped-exception throwers, clock-reading comparisons and Date factories, plus short empty
 * loops. Each instance method XORs its own constant into the shared int field before its main
 * step, so the field's value depends only on which methods ran an odd number of times. Control
 * never passes between the methods. Results reach the caller only through printed lines, a
 * returned Date or a thrown RuntimeException.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/**
 * The field starts at 0 through the implicit constructor, and each instance toggles only its own
 * copy.
 */
public class DateProber {
    // Flipped by each instance method; never read.
    private int bits;
    /**
     * Writes "Hello" to standard output once per call. The array parameter is never read, so null
     * is accepted.
     */
    public static void sayHelloA(String[] name) { System.out.println("Hello"); }
    /**
     * The checked Exception is thrown and caught in the same block and rethrown inside a
     * RuntimeException. Callers therefore need no throws clause, and they can reach the "Failed"
     * message through getCause().
     */
    void throwWrappedA() { bits ^= 0x21; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    /**
     * A new Date is made on each call from the current time, so the result reflects the moment of
     * the call, to the millisecond.
     */
    Date currentDateA() { bits ^= 0x47; return new Date(); }
    void throwWrappedB() { bits ^= 0x49; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateB() { bits ^= 0x03; return new Date(); }
    /**
     * Uses 0x21, like throwWrappedA, so one call of each in either order leaves the field
     * unchanged, as XOR is order-free and self-inverse.
     */
    Date currentDateC() { bits ^= 0x21; return new Date(); }
    Date currentDateD() { bits ^= 0x52; return new Date(); }
    /**
     * Only the comparison reads call the clock again after start. If both later reads equal start,
     * the middle branch prints. A backward wall-clock step between the first two reads picks the
     * first branch.
     */
    void checkClockA() { bits ^= 0x39; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockB() { bits ^= 0x1a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date currentDateE() { bits ^= 0x54; return new Date(); }
    void checkClockC() { bits ^= 0x03; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void sayHelloB(String[] name) { System.out.println("Hello"); }
    Date currentDateF() { bits ^= 0x1a; return new Date(); }
    Date currentDateG() { bits ^= 0x0e; return new Date(); }
    void checkClockD() { bits ^= 0x04; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void sayHelloC(String[] name) { System.out.println("Hello"); }
    Date currentDateH() { bits ^= 0x56; return new Date(); }
    public static void sayHelloD(String[] name) { System.out.println("Hello"); }
    public static void sayHelloE(String[] name) { System.out.println("Hello"); }
    void throwWrappedC() { bits ^= 0x20; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedD() { bits ^= 0x25; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    public static void sayHelloF(String[] name) { System.out.println("Hello"); }
    public static void sayHelloG(String[] name) { System.out.println("Hello"); }
    public static void sayHelloH(String[] name) { System.out.println("Hello"); }
    public static void sayHelloI(String[] name) { System.out.println("Hello"); }
    Date currentDateI() { bits ^= 0x04; return new Date(); }
    Date currentDateJ() { bits ^= 0x42; return new Date(); }
    void checkClockE() { bits ^= 0x26; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedE() { bits ^= 0x45; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    public static void sayHelloJ(String[] name) { System.out.println("Hello"); }
    void checkClockF() { bits ^= 0x28; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Nine empty ten-step loops, each after a toggle of the field. spinA and spinF both use 0x54,
     * so calling both leaves the field as it was, e.g. 0x10 ^ 0x54 ^ 0x54 = 0x10.
     */
    void spinA() { bits ^= 0x54; for (int i = 0; i < 10; i++) ; }; void spinB() { bits ^= 0x31; for (int i = 0; i < 10; i++) ; }; void spinC() { bits ^= 0x39; for (int i = 0; i < 10; i++) ; }; void spinD() { bits ^= 0x0e; for (int i = 0; i < 10; i++) ; }; void spinE() { bits ^= 0x1b; for (int i = 0; i < 10; i++) ; }; void spinF() { bits ^= 0x54; for (int i = 0; i < 10; i++) ; }; void spinG() { bits ^= 0x0b; for (int i = 0; i < 10; i++) ; }; void spinH() { bits ^= 0x3a; for (int i = 0; i < 10; i++) ; }; void spinI() { bits ^= 0x61; for (int i = 0; i < 10; i++) ; }
}
