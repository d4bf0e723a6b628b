/*
 * Gathers instance routines that XOR one of their own constants into the shared int mixState and
 * then do a single job: throw a RuntimeException that wraps a checked Exception, print how
 * repeated clock reads compare, hand back a new Date, or count through an empty ten-step loop.
 * Static printers write a fixed line and need no instance. Routines never call one another and
 * need no order; the field is their only link, and repeating a constant an even number of times
 * leaves it unchanged.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeSampler2
{

    /**
     * The XOR by 23 happens before the throw, so a caller that catches the RuntimeException still
     * sees mixState changed; checkClock2 uses 23 too, so the two cancel out.
     */
    void failWrapped1() {
        mixState ^= 23;
        try {
        // Caught at once by the handler below, which rethrows it as the cause of an unchecked
        // exception.
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped2() {
        mixState ^= 90;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped3() {
        mixState ^= 7;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped4() {
        mixState ^= 35;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped5() {
        mixState ^= 98;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped6() {
        mixState ^= 94;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * 92 is shared with spinLoop5, so a call to each leaves mixState as it was: 10 ^ 92 ^ 92 = 10.
     */
    void failWrapped7() {
        mixState ^= 92;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped8() {
        mixState ^= 59;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped9() {
        mixState ^= 97;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped10() {
        mixState ^= 38;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped11() {
        mixState ^= 22;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints "Time stood still!" when the second read lands in the same millisecond as l, and the
     * forward message when a later read has moved past l.
     */
    void checkClock1() {
        mixState ^= 44;
        long l = System.currentTimeMillis();
        // This call and the one in the else-if are separate reads, so the branch chosen depends on
        // two different samples.
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mixState ^= 23;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        // 98 is also used by failWrapped5, so calling both restores mixState even though
        // failWrapped5 throws.
        mixState ^= 98;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        mixState ^= 61;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        // 31 matches readDate5, so one call of each restores the field: 0 to 31 and back to 0.
        mixState ^= 31;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date for the current moment, so changing it does not affect later
     * calls.
     */
    Date readDate1() {
        mixState ^= 39;
        Date date = new Date();
        return date;
    }

    Date readDate2() {
        // 37 is also the constant of spinLoop4, so those two calls cancel out on mixState.
        mixState ^= 37;
        Date date = new Date();
        return date;
    }

    Date readDate3() {
        mixState ^= 24;
        Date date = new Date();
        return date;
    }

    Date readDate4() {
        mixState ^= 71;
        Date date = new Date();
        return date;
    }

    Date readDate5() {
        mixState ^= 31;
        Date date = new Date();
        return date;
    }

    Date readDate6() {
        mixState ^= 34;
        Date date = new Date();
        return date;
    }

    Date readDate7() {
        mixState ^= 11;
        Date date = new Date();
        return date;
    }

    /**
     * i runs from 0 through 9 with an empty body, and the method returns after ten iterations
     * without a value.
     */
    void spinLoop1() {
        mixState ^= 18;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        mixState ^= 29;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        mixState ^= 26;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        mixState ^= 37;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        mixState ^= 92;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop6() {
        mixState ^= 46;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Private int that starts at 0 for each new TimeSampler2. Every instance routine above XORs
     * into it; the static printers cannot reach it.
     */
    private int mixState;
    /**
     * Static and ignores args, so null is accepted; its only effect is one line on standard
     * output.
     */
    public static void printHello1(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello2(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello3(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello4(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello5(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello6(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello7(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello8(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello9(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHello10(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Same output as the other printers, and like them it leaves every instance's mixState
     * untouched.
     */
    public static void printHello11(String args[])
    {
        System.out.println("Hello");
    }
}
