/*
 * Groups static methods that print a fixed greeting with instance methods that each XOR a constant
 * into one private int and then do one small fixed action: return the current Date, run an empty
 * ten-step loop, compare clock reads, or throw. The only shared state is probeState. XOR can be
 * applied in any order and undoes itself, so its value depends only on which methods ran an odd
 * number of times, and no call needs another to run first.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

// Filler methods; each instance method toggles probeState.
public class TimeProbe4 {
    /**
     * Starts at 0 and changes only by XOR. For example, getDate1 then getDate2 gives 0^7=7 and
     * then 7^0x16=0x11, and a second getDate1 leaves 0x16.
     */
    private int probeState = 0;
    
    /**
     * Each printHello method writes one line to standard output and never reads its array, so any
     * argument, null included, gives the same result.
     */
    public static void printHello3(String[] ss) { System.out.println("Hello"); }
    public static void printHello4(String[] ss) { System.out.println("Hello"); }
    public static void printHello5(String[] ss) { System.out.println("Hello"); }
    public static void printHello6(String[] ss) { System.out.println("Hello"); }
    public static void printHello7(String[] ss) { System.out.println("Hello"); }
    public static void printHello8(String[] ss) { System.out.println("Hello"); }
    public static void printHello9(String[] ss) { System.out.println("Hello"); }
    public static void printHello10(String[] ss) { System.out.println("Hello"); }
    public static void printHello11(String[] ss) { System.out.println("Hello"); }
    public static void printHello12(String[] ss) { System.out.println("Hello"); }
    public static void printHello13(String[] ss) { System.out.println("Hello"); }
    public static void printHello14(String[] ss) { System.out.println("Hello"); }
    public static void printHello15(String[] ss) { System.out.println("Hello"); }
    public static void printHello1(String[] ss) { System.out.println("Hello"); }
    public static void printHello2(String[] ss) { System.out.println("Hello"); }
    
    /**
     * getDate6 and getDate10 share the constant 0x3f, so calling both leaves probeState as it was.
     */
    Date getDate1() { probeState ^= 7; return new Date(); }
    Date getDate2() { probeState ^= 0x16; return new Date(); }
    Date getDate3() { probeState ^= 0x41; return new Date(); }
    Date getDate4() { probeState ^= 0x32; return new Date(); }
    Date getDate5() { probeState ^= 0x21; return new Date(); }
    Date getDate6() { probeState ^= 0x3f; return new Date(); }
    Date getDate7() { probeState ^= 0x59; return new Date(); }
    Date getDate8() { probeState ^= 0x5b; return new Date(); }
    Date getDate9() { probeState ^= 9; return new Date(); }
    Date getDate10() { probeState ^= 0x3f; return new Date(); }
    
    /**
     * The loop has an empty body, so the toggle is the only lasting effect.
     */
    void idle1() { probeState ^= 0x2c; for (int i = 0; i < 10; i++); }
    void idle2() { probeState ^= 0x3e; for (int i = 0; i < 10; i++); }
    
    /**
     * Reads the clock into startMillis, then reads it again for each test, so the equality test
     * uses a third read taken only when the second was not smaller.
     */
    void checkClock1() { 
        probeState ^= 0x2e;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            // currentTimeMillis follows the wall clock, so a clock set back between reads can make
            // a later read smaller and print this line.
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            // Printed when the third read falls in the same millisecond as the first, which the
            // coarse resolution makes likely.
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * checkClock2 to checkClock5 repeat checkClock1 with other toggle constants, so which line
     * they print can vary from call to call.
     */
    void checkClock2() { 
        probeState ^= 0xb;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClock3() { 
        probeState ^= 0x4e;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClock4() { 
        probeState ^= 0x1a;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkClock5() { 
        probeState ^= 0x52;
        long startMillis = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < startMillis) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == startMillis) { 
            System.out.println("Time stood still!"); 
        } else { 
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void fail1() {
        // The toggle comes before the throw, so it persists even though the call never returns
        // normally.
        probeState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets it leave a method with no throws clause; the
            // caller gets a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }
    
    void fail2() {
        probeState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail3() {
        probeState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail4() {
        probeState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail5() {
        probeState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail6() {
        probeState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail7() {
        probeState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void fail8() {
        probeState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
