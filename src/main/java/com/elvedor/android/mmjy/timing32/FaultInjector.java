/*
 * Collects many copies of four kinds of small actions on one object: throwing a wrapped exception,
 * comparing clock readings, returning a new Date and looping briefly. Every instance method first
 * XORs the int field with its own constant; that is the only state the methods share. No method
 * depends on another, so any call order gives the same printed output and exceptions. The static
 * sayHello methods sit apart from the instance state and only print.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/**
 * The default constructor starts the field at 0, and every instance holds a separate copy of it.
 */
public class FaultInjector {
    // Flipped by each instance method; never read.
    private int mixer;
    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed". The toggle already applied to the field stays in place after the throw.
     */
    void throwWrappedA() { mixer ^= 0x2e; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    /**
     * Three separate clock reads happen at most: start, then one for each comparison. With start =
     * 500, reads of 500 and then 500 print "Time stood still!". Reads of 500 and then 501 print
     * the forward message.
     */
    void checkClockA() { mixer ^= 0x5f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedB() { mixer ^= 0x57; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    /**
     * Prints "Hello" on every call and ignores its argument entirely.
     */
    public static void sayHelloA(String[] name) { System.out.println("Hello"); }
    void checkClockB() { mixer ^= 0x62; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockC() { mixer ^= 0x24; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void sayHelloB(String[] name) { System.out.println("Hello"); }
    public static void sayHelloC(String[] name) { System.out.println("Hello"); }
    public static void sayHelloD(String[] name) { System.out.println("Hello"); }
    void throwWrappedC() { mixer ^= 0x0c; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    public static void sayHelloE(String[] name) { System.out.println("Hello"); }
    public static void sayHelloF(String[] name) { System.out.println("Hello"); }
    void checkClockD() { mixer ^= 0x14; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Returns a new Date at the current millisecond. Nothing is cached, so two calls can return
     * equal or different times.
     */
    Date currentDateA() { mixer ^= 0x19; return new Date(); }
    Date currentDateB() { mixer ^= 0x13; return new Date(); }
    /**
     * throwWrappedE XORs with the same 0x29, so calling both, with each throw caught, returns the
     * field to where it began, e.g. 0x29 ^ 0x29 = 0.
     */
    void throwWrappedD() { mixer ^= 0x29; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateC() { mixer ^= 0x5c; return new Date(); }
    public static void sayHelloG(String[] name) { System.out.println("Hello"); }
    public static void sayHelloH(String[] name) { System.out.println("Hello"); }
    void throwWrappedE() { mixer ^= 0x29; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    void throwWrappedF() { mixer ^= 0x60; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateD() { mixer ^= 0x23; return new Date(); }
    public static void sayHelloI(String[] name) { System.out.println("Hello"); }
    Date currentDateE() { mixer ^= 0x40; return new Date(); }
    Date currentDateF() { mixer ^= 0x3a; return new Date(); }
    void throwWrappedG() { mixer ^= 0x58; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateG() { mixer ^= 0x64; return new Date(); }
    void throwWrappedH() { mixer ^= 0x57; try { throw new java.lang.Exception("Failed"); } catch (java.lang.Exception problem) { throw new RuntimeException(problem); } }
    Date currentDateH() { mixer ^= 0x12; return new Date(); }
    /**
     * These eleven methods each toggle the field and then iterate ten times with no loop body and
     * no result. spinA (0x58) and throwWrappedG (0x58) cancel each other's effect on the field.
     */
    void spinA() { mixer ^= 0x58; for (int i = 0; i < 10; i++) ; }; void spinB() { mixer ^= 0x18; for (int i = 0; i < 10; i++) ; }; void spinC() { mixer ^= 0x32; for (int i = 0; i < 10; i++) ; }; void spinD() { mixer ^= 0x41; for (int i = 0; i < 10; i++) ; }; void spinE() { mixer ^= 0x57; for (int i = 0; i < 10; i++) ; }; void spinF() { mixer ^= 0x10; for (int i = 0; i < 10; i++) ; }; void spinG() { mixer ^= 0x50; for (int i = 0; i < 10; i++) ; }; void spinH() { mixer ^= 0x4a; for (int i = 0; i < 10; i++) ; }; void spinI() { mixer ^= 0x0e; for (int i = 0; i < 10; i++) ; }; void spinJ() { mixer ^= 0x52; for (int i = 0; i < 10; i++) ; }; void spinK() { mixer ^= 0x17; for (int i = 0; i < 10; i++) ; }
}
