/*
 * Holds a per-instance int mask that nearly every instance method XORs with its own constant
 * before a small, fixed task: reading the clock twice more and printing how it compares, building
 * a new Date, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The static printHello methods stand apart, printing Hello without touching any
 * instance state. Since XOR is self-inverse and order-free, two methods using the same constant
 * cancel each other, and the resulting mask depends only on how many times each method ran,
 * counted modulo two. Methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingTasks2 {
	/**
	 * Defaults to 0; every constant XORed in is below 128, so the value never leaves 0 to 127.
	 */
	private int mask ; 
    void checkClock1() {
        // currentDate31 also XORs 57, so running both restores the previous mask.
        mask ^= 57;      // ="0111001" = 57
        // Baseline reading; each condition below calls the clock again rather than reusing one
        // second value.
        long before = System.currentTimeMillis();

            // A wall-clock adjustment between the two reads can make the later one smaller, which
            // is the only way into this branch.
            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
    Date currentDate2() {
        mask ^= 20;   //="0010100"=20 mask
            // A new Date is allocated on every call, capturing the time at construction.
            return new Date();
        }
    
    Date currentDate3() {
        mask ^= 17;
            return new Date();
        }
    
     /**
      * Static, with no access to mask; args is ignored.
      */
     public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        mask ^= 97;   //="1100001"=97 mask 
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    void throwWrapped6() {
        mask ^= 33;      //="0100001"=33 mask 
        try {
                // Thrown on every call and caught by the next clause, so the try block never
                // completes normally.
                throw new Exception("Failed");
        } catch(Exception e) {
            // Wraps the checked exception so the method needs no throws clause; callers can unwrap
            // it with getCause().
            throw new RuntimeException(e);
        }
        }

    Date currentDate7() {
        mask ^= 80;      //="1010000"=80 mask
            return new Date();
        }
    
     public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
     
    void checkClock9() {
        // currentDate22 uses the same 35, so the pair cancels.
        mask ^= 35;      //="0100011"=35 mask 
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    void checkClock10() {
        mask ^= 72;      //="1001000"=72 mask 
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        mask ^= 34;      //="0100010" = 34 mask
            return new Date();
        }
    
    Date currentDate13() {
        mask ^= 23;     //="0010111" = 23 mask
            return new Date();
        }
    
    Date currentDate14() {
        mask ^= 75;     //="1001011" = 75 mask
            return new Date();
        }

    void throwWrapped15() {
        // Flips bits 0 and 2 only; e.g. mask 0 becomes 5, and a second call makes it 0 again.
        mask ^= 5;     //="0000101" = 5 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        }
    
    Date currentDate16() {
        mask ^= 2;    //="0000010= 2 mask
            return new Date();
        }
    
    void throwWrapped17() {
        // pauseLoop35 XORs 77 too, cancelling this change.
        mask ^= 77;    //="1001101 = 77 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        }
    
    void checkClock18() {
        mask ^= 71;        //="1000111 = 71 mask
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    void checkClock19() {
        // The mask change comes first, so it sticks regardless of which message prints.
        mask ^= 51;      //="0110011 = 51 mask
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
     public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped21() {
        mask ^= 52;     //="0110100 = 52 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        }

    Date currentDate22() {
        mask ^= 35;      //="0100011 = 35 mask
            return new Date();
        }
    
    void throwWrapped23() {
        // pauseLoop37 also XORs 83.
        mask ^= 83;      //="1010011 = 83 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
     }

     public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

     public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        mask ^= 25;      //="0011001 = 25 mask
        long before = System.currentTimeMillis();

            if (System.currentTimeMillis() < before) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

     public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

     public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped29() {
        // The XOR runs before the throw and is kept after the exception leaves the method.
        mask ^= 7;      //="0000111 = 7 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        }

    Date currentDate30() {
        mask ^= 62;    //="0111110 = 62 mask
            return new Date();
        }
    
    Date currentDate31() {
        mask ^= 57;      //="0111001 = 57 mask
            return new Date();
        }
    
    void throwWrapped32() {
        mask ^= 15;      //="0001111 = 15 mask
        try {
                throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        }
    
    void pauseLoop33() {
    	mask ^= 69;      //= 1000101 = 69 mask
            // The counter is local and the body empty, so the loop leaves no trace; the mask
            // update is the method's only lasting effect.
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop34() {
    	mask ^= 21;      //="0010101 = 21 mask
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop35() {
    	mask ^= 77;      //="1001101 = 77 mask
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop36() {
    	mask ^= 50;      //="0110010 = 50 mask
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop37() {
    	mask ^= 83;      //="1010011 = 83 mask
            for (int i = 0; i < 10; i++) {
            }
        }

    void pauseLoop38() {
    	mask ^= 27;      //="0011011 = 27 mask
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop39() {
    	mask ^= 12;      //="0001100 = 12 mask
            for (int i = 0; i < 10; i++) {
            }
        }
    
    void pauseLoop40() {
    	// Worked example: if pauseLoop33 ran first, mask is 69, and this call gives 1000101 ^
    	// 1000001 = 0000100 = 4.
    	mask ^= 65;      //="1000001 = 65 mask
            for (int i = 0; i < 10; i++) {
            }
        }
}
