/*
 * Groups instance methods that each first flip bits of one private counter with a fixed XOR mask
 * and then do one small task: compare wall-clock readings and print a verdict, build a Date for
 * the current moment, throw a wrapped failure, or run an empty ten-step loop. Static methods
 * alongside them print a greeting and touch no state. The counter is the only state the methods
 * share. Because XOR undoes itself and ignores order, the counter depends only on which masks were
 * applied an odd number of times. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe8 {

    	/**
    	 * Starts at 0 as an int field default and is changed only by the ^= steps below; for
    	 * example, checkClockDirection1 then throwFailure1 gives 0x2c, then 0x2c ^ 0x40 = 0x6c.
    	 */
    	private int mixState;


	/**
	 * Takes one reading into before, then reads the clock again inside each condition, so the two
	 * comparisons see two different later readings rather than one shared one.
	 */
	void checkClockDirection1(){
		 mixState ^= 0x2c;
		long before = System.currentTimeMillis();

		// Trace: before=1000, first re-read 1000 is not less, second re-read 1001 is not equal, so
		// the else branch prints even though the first re-read matched; a clock set backwards
		// between reads takes the first branch.
		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Never reads args, so a null or empty array prints the same single line; static, so mixState
     * is untouched.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

	public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Always ends by throwing; the XOR runs first, so mixState has changed even though the caller
	 * only sees the exception.
	 */
	void throwFailure1() {
        mixState ^= 0x40;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method throw the checked Exception without declaring it; callers
			// get a RuntimeException whose getCause() is the Exception carrying "Failed".
			throw new RuntimeException(e);
		}
	}
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

	void checkClockDirection2(){
		 mixState ^= 4;
		long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Returns a new Date per call set to the time of construction; the mask 0x40 matches
	 * throwFailure1 and checkClockDirection9, so running any two of these leaves mixState as it
	 * was.
	 */
	Date currentDate1() {
        mixState ^= 0x40;
        return new Date();
	}
	void checkClockDirection3(){
		 mixState ^= 0x4a;
		long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirection4(){
		 mixState ^= 0x5b;
		long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Mask 0x47 equals the one in currentDate4, so calling both restores the earlier counter
	 * value.
	 */
	Date currentDate2() {
        mixState ^= 0x47;
        return new Date();
	}
	void throwFailure2() {
        mixState ^= 0x36;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
        mixState ^= 0x4f;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirection5(){
		 mixState ^= 0x3c;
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
        mixState ^= 0x54;
        return new Date();
	}
	void checkClockDirection6(){
		 mixState ^= 0x3a;
		long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

	void throwFailure4() {
        mixState ^= 0x13;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

	Date currentDate4() {
        mixState ^= 0x47;
        return new Date();
	}
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

	public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
	void checkClockDirection7(){
		 mixState ^= 5;
		long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

	void checkClockDirection8() {
        mixState ^= 0x12;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

	Date currentDate5() {
        mixState ^= 0x64;
        return new Date();
	}
	void checkClockDirection9(){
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
	/**
	 * Only the XOR has a lasting effect; the loop changes nothing outside its own local j.
	 */
	void idleLoop1() {
        mixState ^= 0x53;
        // j runs 0 to 9 with an empty body and ends at 10, so the loop does the same work on every
        // call.
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop2() {
        mixState ^= 0x1b;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop3() {
        mixState ^= 0x5b;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop4() {
        mixState ^= 0x26;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop5() {
        mixState ^= 0x43;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop6() {
        mixState ^= 0x58;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop7() {
        mixState ^= 0x14;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop8() {
        mixState ^= 0x31;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop9() {
        mixState ^= 0x48;
        for(int j = 0; j < 10; j++){
		}
	}
	/**
	 * Mask 0x64 is also used by currentDate5, so those two calls cancel each other in mixState.
	 */
	void idleLoop10() {
        mixState ^= 0x64;
        for(int j = 0; j < 10; j++){
		}
	}
}
