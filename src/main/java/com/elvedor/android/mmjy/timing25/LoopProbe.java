/*
 * Repeats the probe pattern on its own counter: static methods print a greeting and ignore their
 * array, and each instance method XORs a constant into probeStateAlt. It then returns a fresh
 * Date, runs an empty ten-step loop, compares three clock reads, or throws a wrapped exception.
 * Calls may come in any order, because the counter ends the same for the same set of calls, and
 * calling any method a second time undoes its effect.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

// Filler methods; each instance method toggles probeStateAlt.
public class LoopProbe {
    /**
     * Java starts this field at 0 because it has no initializer. Every constant XORed in is below
     * 0x80, so its value stays between 0 and 0x7f.
     */
    private int probeStateAlt;
    
    /**
     * The array is never read, so null is accepted.
     */
    public static void printHelloiLoop0(String[] ss) { System.out.println("Hello"); }
    public static void printHelloiLoop1(String[] ss) { System.out.println("Hello"); }
    public static void printHelloiLoop2(String[] ss) { System.out.println("Hello"); }
    public static void printHelloiLoop3(String[] ss) { System.out.println("Hello"); }
    public static void printHelloiLoop4(String[] ss) { System.out.println("Hello"); }
    public static void printHelloiLoop5(String[] ss) { System.out.println("Hello"); }
    
    /**
     * For example, getDateiLoop0 then getDateiLoop1 gives 0^0x5d=0x5d and then 0x5d^0x35=0x68, and
     * a second getDateiLoop1 restores 0x5d.
     */
    Date getDateiLoop0() { probeStateAlt ^= 0x5d; return new Date(); }
    Date getDateiLoop1() { probeStateAlt ^= 0x35; return new Date(); }
    Date getDateiLoop2() { probeStateAlt ^= 0xb; return new Date(); }
    Date getDateiLoop3() { probeStateAlt ^= 0x14; return new Date(); }
    Date getDateiLoop4() { probeStateAlt ^= 0x5c; return new Date(); }
    Date getDateiLoop5() { probeStateAlt ^= 0x60; return new Date(); }
    
    /**
     * idleiLoop3 and idleiLoop5 both use 0x2d, and idleiLoop11 and idleiLoop12 both use 0x46, so
     * each pair cancels when both run.
     */
    void idleiLoop0() { probeStateAlt ^= 0xf; for (int i = 0; i < 10; i++); }
    void idleiLoop1() { probeStateAlt ^= 0x47; for (int i = 0; i < 10; i++); }
    void idleiLoop2() { probeStateAlt ^= 0x56; for (int i = 0; i < 10; i++); }
    void idleiLoop3() { probeStateAlt ^= 0x2d; for (int i = 0; i < 10; i++); }
    void idleiLoop4() { probeStateAlt ^= 0x49; for (int i = 0; i < 10; i++); }
    void idleiLoop5() { probeStateAlt ^= 0x2d; for (int i = 0; i < 10; i++); }
    void idleiLoop6() { probeStateAlt ^= 0x20; for (int i = 0; i < 10; i++); }
    void idleiLoop7() { probeStateAlt ^= 0x10; for (int i = 0; i < 10; i++); }
    void idleiLoop8() { probeStateAlt ^= 6; for (int i = 0; i < 10; i++); }
    void idleiLoop9() { probeStateAlt ^= 0x25; for (int i = 0; i < 10; i++); }
    void idleiLoop10() { probeStateAlt ^= 0x4c; for (int i = 0; i < 10; i++); }
    void idleiLoop11() { probeStateAlt ^= 0x46; for (int i = 0; i < 10; i++); }
    void idleiLoop12() { probeStateAlt ^= 0x46; for (int i = 0; i < 10; i++); }
    void idleiLoop13() { probeStateAlt ^= 0x2c; for (int i = 0; i < 10; i++); }
    
    /**
     * Takes a first read, a second for the less-than test and, only if that fails, a third for the
     * equality test, so exactly one of the three lines prints per call.
     */
    void checkClockiLoop0() { 
        probeStateAlt ^= 3;
        long startMillis = System.currentTimeMillis(); 
        // A later read can be smaller only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            // Printed when the third read lands in the same millisecond as the first.
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * checkClockiLoop1 to checkClockiLoop6 repeat this logic with their own constants;
     * checkClockiLoop6 uses 0x2d, the same constant as idleiLoop3.
     */
    void checkClockiLoop1() { 
        probeStateAlt ^= 0x1a;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClockiLoop2() { 
        probeStateAlt ^= 0x49;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClockiLoop3() { 
        probeStateAlt ^= 5;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClockiLoop4() { 
        probeStateAlt ^= 0x21;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClockiLoop5() { 
        probeStateAlt ^= 0x38;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClockiLoop6() { 
        probeStateAlt ^= 0x2d;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void failiLoop0() {
        // failiLoop1 and failiLoop2 both use 0x23, so running both leaves the counter unchanged
        // even though each throws.
        probeStateAlt ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, so the method needs
            // no throws clause and the caller sees the message Failed through the cause.
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop1() {
        probeStateAlt ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop2() {
        probeStateAlt ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop3() {
        probeStateAlt ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop4() {
        probeStateAlt ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop5() {
        probeStateAlt ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failiLoop6() {
        probeStateAlt ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
