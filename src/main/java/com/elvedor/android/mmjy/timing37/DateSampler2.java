/*
 * Follows the same pattern with its own set of routines and constants: every instance routine
 * first XORs a fixed value into the private mixState, then compares clock readings and prints the
 * result, returns a fresh Date, throws a wrapped exception, or runs a ten-step empty loop. The
 * static printers write one line and never touch the field. The routines share only mixState and
 * need no call order. Because XOR is commutative and undoes itself, the field's value depends only
 * on which constants were applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateSampler2
{

    /**
     * Prints one of three lines, depending on how later clock reads compare with l. The first
     * message needs the system clock to have been set back while the method runs.
     */
    void checkClock1() {
        mixState ^= 12;
        long l = System.currentTimeMillis();
        // The clock is read again here instead of once into a variable, so the two tests compare l
        // against two different later readings.
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        // 3 is also the constant of failWrapped7, so calling these two once each leaves mixState
        // as it was: x ^ 3 ^ 3 = x.
        mixState ^= 3;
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
     * Always ends by throwing. Code after a call to it in the same block runs only if the caller
     * catches the RuntimeException.
     */
    void failWrapped1() {
        mixState ^= 95;
        try {
        // The checked Exception is thrown and caught inside this method, so only the unchecked
        // wrapper leaves it and the signature needs no throws clause.
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped2() {
        mixState ^= 56;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped3() {
        mixState ^= 83;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped4() {
        mixState ^= 16;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped5() {
        mixState ^= 6;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped6() {
        mixState ^= 47;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped7() {
        mixState ^= 3;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped8() {
        mixState ^= 62;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 52, so mixState is left changed by 52 even though the method exits by exception; a
     * second call would undo that.
     */
    void failWrapped9() {
        mixState ^= 52;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped10() {
        mixState ^= 46;
        try {
        throw new Exception("Failed");
        }
        catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shows the general pattern for these checks: the XOR by 60 always happens, then exactly one
     * println runs.
     */
    void checkClock3() {
        mixState ^= 60;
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
        // 81 also appears in checkClock10, so one call of each cancels out: 0 ^ 81 = 81, then 81 ^
        // 81 = 0.
        mixState ^= 81;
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
        mixState ^= 44;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        mixState ^= 34;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        mixState ^= 90;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        // Shares 57 with checkClock11, so that pair of calls leaves mixState unchanged whatever
        // its starting value.
        mixState ^= 57;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        mixState ^= 27;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        mixState ^= 81;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        mixState ^= 57;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        mixState ^= 55;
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
     * Each call makes a new Date holding the time when it was built. Two calls in the same
     * millisecond give equal but separate objects, so the caller can keep or change one without
     * affecting the other.
     */
    Date readDate1() {
        mixState ^= 76;
        Date date = new Date();
        return date;
    }

    Date readDate2() {
        mixState ^= 66;
        Date date = new Date();
        return date;
    }

    Date readDate3() {
        mixState ^= 54;
        Date date = new Date();
        return date;
    }

    Date readDate4() {
        mixState ^= 83;
        Date date = new Date();
        return date;
    }

    /**
     * XOR with 33 precedes the Date construction, so the field changes even if the result is
     * discarded.
     */
    Date readDate5() {
        mixState ^= 33;
        Date date = new Date();
        return date;
    }

    Date readDate6() {
        mixState ^= 58;
        Date date = new Date();
        return date;
    }

    Date readDate7() {
        mixState ^= 61;
        Date date = new Date();
        return date;
    }

    Date readDate8() {
        mixState ^= 79;
        Date date = new Date();
        return date;
    }

    /**
     * The trailing semicolon is the empty loop body: i goes from 0 through 9, and then the method
     * returns, having changed only mixState.
     */
    void spinLoop1() {
        mixState ^= 91;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        mixState ^= 86;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        mixState ^= 43;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Applies 98 and runs the same ten-step empty loop; no value comes back to the caller.
     */
    void spinLoop4() {
        mixState ^= 98;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Declared after the methods, which Java allows for fields. It is still 0 before any call, and
     * each DateSampler2 instance has its own copy.
     */
    private int mixState;
    /**
     * Static, so it can be called as DateSampler2.printHello1(null), since args is never read; it
     * writes one line to standard output.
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

    /**
     * Like the other printers, it ignores args and shares no state with the instance routines, so
     * it can run before any object exists.
     */
    public static void printHello6(String args[])
    {
        System.out.println("Hello");
    }

}
