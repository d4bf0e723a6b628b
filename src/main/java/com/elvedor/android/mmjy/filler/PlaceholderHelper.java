/*
 * A plain class whose instance helpers each XOR a fixed constant into the private mixState field
 * before doing one self-contained action: comparing clock readings, building a Date, throwing a
 * wrapped exception, or running an empty ten-step loop. The static sayHello methods print Hello
 * and touch no state. No method reads mixState or calls another, so the helpers can be called in
 * any order and any number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Internal placeholder helper class.
 */
public class PlaceholderHelper {
	
	/**
	 * Shared by all instance helpers; because each applies XOR with its own constant, the value
	 * depends only on which helpers ran an odd number of times, e.g. createDateOne then
	 * createDateTwo from 0 gives 0x58 ^ 0x62 = 0x3A.
	 */
	private int mixState;		
	
public static void sayHelloOne(String[] args) {
	System.out.println("Hello");
}

/**
 * Which message prints depends only on clock timing, not on mixState; a later reading below the
 * baseline needs the system clock to be moved back between calls.
 */
void checkTimeOne() {mixState ^= 0x51;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

/**
 * Returns a fresh Date for the moment of the call.
 */
Date createDateOne(){mixState ^= 0x58;
	return new Date();
}

public static void sayHelloTwo(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloThree(String[] args) {
	System.out.println("Hello");
}

Date createDateTwo(){mixState ^= 0x62;
	return new Date();
}

void checkTimeTwo() {mixState ^= 0x16;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

public static void sayHelloFour(String[] args) {
	System.out.println("Hello");
}

void checkTimeThree() {mixState ^= 0xa;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

public static void sayHelloFive(String[] args) {
	System.out.println("Hello");
}

Date createDateThree(){mixState ^= 0x47;
	return new Date();
}

void checkTimeFour() {mixState ^= 0x40;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

Date createDateFour(){mixState ^= 2;
	return new Date();
}

/**
 * Never returns normally: the RuntimeException carries the original Exception, message Failed, as
 * its cause.
 */
void raiseErrorOne(){mixState ^= 0x4b;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void raiseErrorTwo(){mixState ^= 0x41;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void checkTimeFive() {mixState ^= 0x56;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

public static void sayHelloSix(String[] args) {
	System.out.println("Hello");
}

void checkTimeSix() {mixState ^= 0x28;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

void raiseErrorThree(){mixState ^= 0xc;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void raiseErrorFour(){mixState ^= 0x1e;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void checkTimeSeven() {mixState ^= 0x26;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

void checkTimeEight() {mixState ^= 0x22;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

public static void sayHelloSeven(String[] args) {
	System.out.println("Hello");
}

void raiseErrorFive(){mixState ^= 0x2c;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

/**
 * XOR with 5 flips bits 0 and 2; for example 0x3A becomes 0x3F.
 */
Date createDateFive(){mixState ^= 5;
	return new Date();
}

void checkTimeNine() {mixState ^= 0x4b;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

Date createDateSix(){mixState ^= 0x5d;
	return new Date();
}

void raiseErrorSix(){mixState ^= 0x44;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void checkTimeTen() {mixState ^= 0x54;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

Date createDateSeven(){mixState ^= 0x30;
	return new Date();
}

void raiseErrorSeven(){mixState ^= 0x56;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

/**
 * Static and independent of any instance, so it can be called without constructing
 * PlaceholderHelper.
 */
public static void sayHelloEight(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloNine(String[] args) {
	System.out.println("Hello");
}

/**
 * The empty body runs ten times, with loopIndex tested at 0 through 9, and the method exits with
 * loopIndex at 11 after the failing test at 10 increments it once more.
 */
void idleLoopOne(){mixState ^= 0x53;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopTwo(){mixState ^= 0x18;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopThree(){mixState ^= 0x47;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopFour(){mixState ^= 0x52;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopFive(){mixState ^= 0x41;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopSix(){mixState ^= 0x1a;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

/**
 * XOR with 0x5d, the same constant as createDateSix, so calling both cancels their effect on
 * mixState.
 */
void idleLoopSeven(){mixState ^= 0x5d;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

}
