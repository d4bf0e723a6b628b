/*
 * Keeps a set of small, self-contained probes of the system clock and of exception wrapping, all
 * on one instance. No method calls another and none needs a particular call order. The only shared
 * thing is the int field, which every instance method XORs with its own constant before doing its
 * work. The static sayHello methods don't touch that field at all. Because each method only
 * prints, returns a fresh Date, spins or throws, they can be called in any order and any number of
 * times, with the field as the only trace left behind.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves the field at 0. Each instance keeps its
 * own field, so two instances never affect each other's value.
 */
public class TimeChecker4 {
    // Flipped by each instance method; never read.
    private int state;
    /**
     * Prints "Hello" and a line separator each time, whatever array is passed, including null or
     * an empty array. The signature looks like a program entry point, but the JVM starts only a
     * method named main.
     */
    public static void sayHelloA(String[] name) { System.out.println("Hello"); }
    /**
     * The XOR runs before the throw, so the field stays changed even though the method always ends
     * abruptly. The checked Exception with message "Failed" is caught at once and wrapped, so
     * callers see an unchecked RuntimeException whose getCause() is that Exception, and no throws
     * clause is needed.
     */
    void throwWrappedA() { state ^= 0x39; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedB() { state ^= 0x42; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedC() { state ^= 0x22; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedD() { state ^= 0x5e; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    public static void sayHelloB(String[] name) { System.out.println("Hello"); }
    /**
     * The clock is read once into start, then read again for each comparison, so the "less than"
     * and "equal" tests may see different readings. For example, with start = 1000, a read of 1000
     * fails the first test, and a later read of 1001 fails the second, so "moving forward" is
     * printed. currentTimeMillis is wall-clock time, so a clock change during the call can reach
     * the first branch.
     */
    void checkClockA() { state ^= 0x34; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockB() { state ^= 0x47; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedE() { state ^= 0x24; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void checkClockC() { state ^= 0x2e; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedF() { state ^= 0x52; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedG() { state ^= 0x62; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void checkClockD() { state ^= 0x55; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockE() { state ^= 0x04; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Each call builds a new mutable Date holding the current time to the millisecond, so a caller
     * changing one returned Date never changes another.
     */
    Date currentDateA() { state ^= 0x17; return new Date(); }
    Date currentDateB() { state ^= 0x5a; return new Date(); }
    Date currentDateC() { state ^= 0x54; return new Date(); }
    void checkClockF() { state ^= 0x18; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void sayHelloC(String[] name) { System.out.println("Hello"); }
    public static void sayHelloD(String[] name) { System.out.println("Hello"); }
    void throwWrappedH() { state ^= 0x56; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateD() { state ^= 0x07; return new Date(); }
    /**
     * XOR undoes itself: checkClockF also uses 0x18, so calling it and then this method (catching
     * the throw) leaves the field at its earlier value, e.g. 0 ^ 0x18 ^ 0x18 = 0.
     */
    void throwWrappedI() { state ^= 0x18; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    public static void sayHelloE(String[] name) { System.out.println("Hello"); }
    Date currentDateE() { state ^= 0x2f; return new Date(); }
    Date currentDateF() { state ^= 0x03; return new Date(); }
    public static void sayHelloF(String[] name) { System.out.println("Hello"); }
    Date currentDateG() { state ^= 0x33; return new Date(); }
    void throwWrappedJ() { state ^= 0x36; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateH() { state ^= 0x53; return new Date(); }
    void checkClockG() { state ^= 0x4b; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockH() { state ^= 0x56; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void sayHelloG(String[] name) { System.out.println("Hello"); }
    public static void sayHelloH(String[] name) { System.out.println("Hello"); }
    void checkClockI() { state ^= 0x47; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Each spin method toggles the field, then runs an empty loop ten times (i from 0 to 9).
     * Nothing is returned or printed. These five methods share one line, so a change to one should
     * take care not to disturb the others.
     */
    void spinA() { state ^= 0x4a; for (int i = 0; i < 10; i++) ; }; void spinB() { state ^= 0x1f; for (int i = 0; i < 10; i++) ; }; void spinC() { state ^= 0x45; for (int i = 0; i < 10; i++) ; }; void spinD() { state ^= 0x20; for (int i = 0; i < 10; i++) ; }; void spinE() { state ^= 0x01; for (int i = 0; i < 10; i++) ; }
}
