/*
 * Provides interleaved instance and static methods with no links between them. Each instance
 * method first XORs a fixed constant into a private int. It then prints which of three outcomes
 * two wall-clock readings gave, returns a newly built Date, throws an unchecked exception around a
 * checked one, or counts through an empty loop. The static methods print a fixed greeting and take
 * no part in the shared state. Because none depends on another's result, any call order is valid,
 * and the int ends up as the XOR of every mask applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ExceptionTrapProbe {
    /**
     * Zero until the first instance call. Example: checkClock1 then throwWrapped1 leaves 0x1e ^
     * 0x45 = 0x5b, and a second throwWrapped1 call brings it back to 0x1e.
     */
    private int mixState;
    
    /**
     * Defined before any instance method but independent of them. args is never read, so null is
     * accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock1() {
        mixState ^= 0x1e;
        // Baseline sample, and the next two tests each read the clock again. If l1 = 500 and the
        // later reads are 500 and 500, the second branch prints, while 500 then 501 falls through
        // to the last branch.
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrapped1() {
        mixState ^= 0x45;
        try {
            // Construction, throw and catch all happen here, so callers see only a
            // RuntimeException with this Exception as its cause and need no checked handling.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock2() {
        mixState ^= 0x12;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate1() {
        mixState ^= 0x32;
        // Returns a fresh Date each call, so callers may mutate it without affecting later
        // results.
        return new Date();
    }
    
    void checkClock3() {
        mixState ^= 0xc;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped2() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate2() {
        mixState ^= 0x3e;
        return new Date();
    }
    
    Date currentDate3() {
        // Mask 0x5c is shared with spinLoop3, so those two cancel.
        mixState ^= 0x5c;
        return new Date();
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrapped3() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock4() {
        mixState ^= 0x22;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock5() {
        mixState ^= 0x26;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped4() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock6() {
        mixState ^= 0x21;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock7() {
        // 0x40 sets or clears bit 6 alone: from 0 it gives 64.
        mixState ^= 0x40;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Always ends by throwing, but the XOR with 0x06 before the try still counts. That is why its
     * pairing with currentDate7 holds even when the exception propagates.
     */
    void throwWrapped5() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock8() {
        mixState ^= 0x19;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate4() {
        mixState ^= 0x4f;
        return new Date();
    }
    
    void throwWrapped6() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock9() {
        // 0x45 is also throwWrapped1's mask, so one call of each restores the prior value.
        mixState ^= 0x45;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate5() {
        mixState ^= 0x29;
        return new Date();
    }
    
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock10() {
        mixState ^= 0x37;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped7() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock11() {
        mixState ^= 0x29;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate6() {
        mixState ^= 0x10;
        return new Date();
    }
    
    Date currentDate7() {
        mixState ^= 0x6;
        return new Date();
    }
    
    /**
     * Last of nine identical static printers; changing one does not affect the others.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    
    void spinLoop1() {
        mixState ^= 0x37;
        // Iterates with i from 0 through 9, stopping when i equals 10, and nothing happens in the
        // body. Mask 0x37 pairs with checkClock10.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop2() {
        mixState ^= 0x29;
        // 0x29 is used here, in checkClock11 and in currentDate5, so it flips back and forth with
        // each of those calls.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop3() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop4() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop5() {
        // spinLoop5, spinLoop6 and currentDate6 all use 0x10: any two of them cancel, while all
        // three leave bit 4 flipped.
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop6() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
