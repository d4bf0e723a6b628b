/*
 * Groups small probe routines that each take one step on the wall clock, a date or an exception,
 * and a few static printers. Every instance method first XORs its own fixed constant into the
 * per-instance state field and then does its one job. The job is one of four: return a fresh Date,
 * throw a wrapped exception, compare successive clock reads and print the outcome, or run an empty
 * ten-step loop. Because XOR is commutative, the final state depends only on which methods ran an
 * odd number of times, not on call order. The static methods never touch state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe8 {

	/**
	 * Starts at 0 for each new instance and is changed only by XOR with constants. Two methods
	 * that share a constant cancel each other out: checkClock7 and checkClock11 both use 5, so 0
	 * becomes 5 and then 0 again.
	 */
	private int state = 0;

	/**
	 * Never returns normally; every call ends in a RuntimeException. The XOR runs before the
	 * throw, so state is still changed when the caller catches the exception.
	 */
	void throwFailure1() {
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrows the checked Exception wrapped as its cause, so the method needs no throws
			// clause. Callers can reach the original "Failed" exception through getCause().
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure5() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Shares the constant 0x58 with currentDate1, so calling one and then the other leaves
			// state as it was.
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new Date from the current time on every call, so two calls give two separate
	 * mutable objects. Changing one returned Date has no effect on another.
	 */
	Date currentDate1(){
		state ^= 0x58;
		return new Date();
	}

	Date currentDate2(){
		state ^= 9;
		return new Date();
	}

	Date currentDate3(){
		state ^= 0x53;
		return new Date();
	}

	Date currentDate4(){
		state ^= 0x57;
		return new Date();
	}

	/**
	 * Reads the clock up to three times and prints exactly one of three messages. Only the first
	 * read is kept; each later comparison makes a fresh call.
	 */
	void checkClock1() {
		state ^= 6;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		state ^= 0x1d;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 0x2d;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 0x39;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		state ^= 0x5b;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses the same constant as checkClock13 (0x1c), so running both returns state to its prior
	 * value.
	 */
	void checkClock6() {
		state ^= 0x1c;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Its XOR with 5 is undone by a call to checkClock11.
	 */
	void checkClock7() {
		state ^= 5;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8() {
		state ^= 0x12;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock9() {
		state ^= 0x4b;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		state ^= 0x34;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock11() {
		state ^= 5;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock12() {
		state ^= 0x29;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same comparison logic as the other clock checks; the only difference is the constant XORed
	 * into state.
	 */
	void checkClock13() {
		state ^= 0x1c;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty and i is local, so the only lasting effect is the XOR into state.
	 */
	void spinLoop1(){
		state ^= 0x3d;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop2(){
		state ^= 0x56;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop3(){
		state ^= 0x12;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop4(){
		state ^= 0x49;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop5(){
		state ^= 0x57;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop6(){
		state ^= 0xe;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop7(){
		state ^= 0x24;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop8(){
		state ^= 0x4d;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop9(){
		state ^= 0x4c;
		for (int i = 0; i< 10; i++){

		}
	}

	void spinLoop10(){
		state ^= 0x2a;
		for (int i = 0; i< 10; i++){

		}
	}

	/**
	 * Like the other spin loops, this has a fixed count of ten and an empty body, so it has no
	 * input and no result.
	 */
	void spinLoop11(){
		state ^= 0x60;
		for (int i = 0; i< 10; i++){

		}
	}

	/**
	 * Static, so it can be called without an instance and never reads or changes state. The args
	 * parameter is ignored, so passing null is fine.
	 */
	public static void SayHelloone(String[] args){
		System.out.println("Hello");
	}

	public static void SayHellotwo(String[] args){
		System.out.println("Hello");
	}

	public static void SayHellothree(String[] args){
		System.out.println("Hello");
	}

	public static void SayHellofour(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Behaves the same as the other Hello printers: one fixed line to standard output, with args
	 * unused.
	 */
	public static void SayHellofive(String[] args){
		System.out.println("Hello");
	}

}
