/*
 * Holds a set of small instance methods that each apply a fixed XOR mask to one private counter
 * before doing a simple task: comparing successive clock readings and printing a message,
 * returning a new Date, throwing a wrapped failure, or running an empty ten-step loop. Static
 * greeting printers sit among them and use no state. The counter is the only shared state, and
 * since XOR is order-free and self-inverse, only which masks were applied an odd number of times
 * decides its value. No call order is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe {
	/**
	 * Default 0; every change is an XOR, so applying the same mask twice returns it to its earlier
	 * value.
	 */
	private int mixState;

	/**
	 * The clock is read three times: once into before and once in each condition, so the two tests
	 * compare different later readings against before.
	 */
	void checkClockDirection1() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();

		// Example: before=2000, a re-read of 1999 after a backwards clock change prints the first
		// message; re-reads of 2000 then 2001 print the forward one.
		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call allocates a fresh Date set to the moment of construction, after XORing 0x59 into
	 * mixState.
	 */
	Date currentDate1() {
        mixState ^= 0x59;
        return new Date();
	}
	void checkClockDirection2() {
        mixState ^= 7;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate2() {
        mixState ^= 0x50;
        return new Date();
	}
	void checkClockDirection3() {
        mixState ^= 0x54;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3() {
        // Mask 0x2b is shared with throwFailure4, so calling currentDate3 then throwFailure4
        // leaves mixState as it was, even though the second call throws.
        mixState ^= 0x2b;
        return new Date();
	}
	Date currentDate4() {
        mixState ^= 0x15;
        return new Date();
	}
	/**
	 * Does not read args, so null or empty input prints one line all the same.
	 */
	public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
	void checkClockDirection4() {
        mixState ^= 0x4f;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}

	}
	/**
	 * The XOR with 0x56 runs before the throw, so the counter changes even though the call always
	 * fails.
	 */
	void throwFailure1() {
        mixState ^= 0x56;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is wrapped so the method need not declare it; callers see a
			// RuntimeException whose cause carries the message "Failed".
			throw new RuntimeException(e);
		}
	}
	public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure2() {
        mixState ^= 0x32;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure3() {
        mixState ^= 0x3b;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The mask 0x50 also appears in currentDate2, so running both cancels out in the counter.
	 */
	void checkClockDirection5() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}

	}
	void throwFailure4() {
        mixState ^= 0x2b;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure5() {
        mixState ^= 0x4d;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirection6() {
        mixState ^= 0x16;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}

	}
	public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate5() {
        mixState ^= 0x51;
        return new Date();
	}
	void throwFailure6() {
        mixState ^= 2;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
	void checkClockDirection7() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirection8() {
        mixState ^= 0x2c;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}

	}
    void throwFailure7() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	void throwFailure8() {
        mixState ^= 0x2d;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirection9() {
        mixState ^= 0xc;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The loop counts j from 0 to 9 with an empty body; its only lasting effect is the XOR of 5
	 * into mixState.
	 */
	void idleLoop1() {
        mixState ^= 5;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop2() {
        mixState ^= 0x1a;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop3() {
        mixState ^= 0x18;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop4() {
        mixState ^= 0x5c;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop5() {
        mixState ^= 0xe;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop6() {
        mixState ^= 0x27;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop7() {
        mixState ^= 0x2e;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop8() {
        // Mask 0x1a equals idleLoop2's, so running both loops restores mixState; e.g. 0x05 becomes
        // 0x1f and then 0x05 again.
        mixState ^= 0x1a;
        for(int j = 0; j < 10; j++){
		}
	}
}
