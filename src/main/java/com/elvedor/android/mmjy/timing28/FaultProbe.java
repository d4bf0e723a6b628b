/*
 * Holds a third set of probe routines, weighted toward methods that always fail. Each instance
 * method XORs a fixed constant into the per-instance state field, then does one of four things:
 * returns a new Date, throws a RuntimeException around a checked "Failed" exception, prints the
 * result of comparing clock reads, or spins through an empty loop. Call order never matters to the
 * final state, only how many times each method ran. The static mainN methods print Hello and share
 * nothing with instances.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class FaultProbe {

	/**
	 * Zero for a new object and changed only by XOR. For example, currentDate3 and checkClock5
	 * both apply 0x55, so together they restore it.
	 */
	private int state = 0;

	/**
	 * Returns a new Date set to the moment of the call; separate calls never share an object.
	 */
	Date currentDate1(){
		state ^= 0x62;
		return new Date();
	}

	Date currentDate2(){
		state ^= 0x12;
		return new Date();
	}

	Date currentDate3(){
		state ^= 0x55;
		return new Date();
	}

	Date currentDate4(){
		state ^= 0x58;
		return new Date();
	}

	Date currentDate5(){
		state ^= 0x1a;
		return new Date();
	}

	Date currentDate6(){
		state ^= 0x48;
		return new Date();
	}


	/**
	 * Cannot complete normally. Callers must catch RuntimeException, and they get the original
	 * checked exception from getCause(); the XOR has already been applied.
	 */
	void throwFailure1() {
		state ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwFailure3() {
		state ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure5() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Its constant 0x13 matches spinLoop1, so one call of each leaves state unchanged.
	 */
	void throwFailure6() {
		state ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		state ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure8() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure9() {
		state ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure10() {
		state ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure11() {
		state ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Compares the stored first read against fresh second and third reads. A backward adjustment
	 * of the system clock between reads prints the first message.
	 */
	void checkClock1() {
		state ^= 2;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			// Despite the blank lines, this if is the else branch of the test above, so it runs
			// only when the second read was not smaller. Its equality check is made against a new
			// third read.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		state ^= 0x60;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 0x5e;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 0x1f;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		state ^= 0x55;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock6() {
		state ^= 0x37;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else



		if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Ten empty iterations over a local counter; apart from the XOR, the call leaves nothing
	 * changed.
	 */
	void spinLoop1() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop2() {
		state ^= 0x1b;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop3() {
		state ^= 0xf;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop4() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop5() {
		state ^= 4;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop6() {
		state ^= 0x46;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop7() {
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Applying 0xe twice, for example by calling this method twice, returns state to its starting
	 * value.
	 */
	void spinLoop8() {
		state ^= 0xe;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop9() {
		state ^= 0x63;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Static and independent of any instance. It ignores args, so null is accepted, and prints one
	 * fixed line to standard output.
	 */
	public static void main1(String[] args){
		System.out.println("Hello");
	}

	public static void main2(String[] args){
		System.out.println("Hello");
	}

	public static void main3(String[] args){
		System.out.println("Hello");
	}

	public static void main4(String[] args){
		System.out.println("Hello");
	}

	public static void main5(String[] args){
		System.out.println("Hello");
	}


	public static void main6(String[] args){
		System.out.println("Hello");
	}


	public static void main7(String[] args){
		System.out.println("Hello");
	}


	public static void main8(String[] args){
		System.out.println("Hello");
	}

}
