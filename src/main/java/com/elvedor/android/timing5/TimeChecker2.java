/*
 * Groups small instance helpers that each flip bits of a private int with XOR and then do one
 * fixed action. The actions are: read the system clock and print how later readings compare,
 * return a fresh Date, throw an unchecked exception, or run an empty ten-step loop. The static
 * print helpers ignore their arguments and print the same greeting. The helpers share only the
 * state field. None takes or returns it, and none depends on another being called first.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeChecker2 {
  /**
   * Starts at 0 for each new instance. Every update is an XOR, so calling the same method twice
   * cancels out: 0 ^ 0x1b = 0x1b, then 0x1b ^ 0x1b = 0. The value therefore reflects which methods
   * ran an odd number of times, not the order they ran in.
   */
  private int state;

/**
 * Ignores args, including a null array, and prints the same line on every call.
 */
public static void printHelloWorld(String args[]) {
System.out.println("Hello");
}

void checkClockOrder(){
	state^=0x1b;
	long start = System.currentTimeMillis();
	// Each comparison makes its own clock read, so the two tests see different instants. With
	// start = 1000, a first read of 1000 fails the < test, a second read of 1001 fails the ==
	// test, and the forward message prints. The first branch can only be taken if the wall clock
	// is set back between reads.
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");

}
void checkClockStall(){
	state^=0x44;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void checkClockJump(){
	state^=0x38;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void checkClockSkew(){
	state^=0x51;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
public static void printHelloAgain(String args[]) {
System.out.println("Hello");
}
/**
 * Returns a Date holding the instant of this call. The XOR is applied first, so state changes even
 * if the caller discards the result.
 */
Date getCurrentDate() {
  state^=0xa;
  return new Date();
} 
void checkClockDelta(){
	state^=0x42;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}

void checkClockRate(){
	state^=0x3f;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
public static void printHelloTwice(String args[]) {
System.out.println("Hello");
}
public static void printHelloMid(String args[]) {
System.out.println("Hello");
}
public static void printHelloQuick(String args[]) {
System.out.println("Hello");
}
public static void printHelloSlow(String args[]) {
System.out.println("Hello");
}
void throwFailure(){
    // The XOR runs before the throw, so its effect stays after the exception. Wrapping the checked
    // Exception in RuntimeException means the method needs no throws clause. Callers always get a
    // RuntimeException whose cause carries the message "Failed".
    state^=0x63;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void checkClockSync(){
	state^=0x33;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
Date getStartDate() {
  state^=0xe;
  return new Date();
}
Date getLastDate() {
  state^=0x1c;
  return new Date();
} 
public static void printHelloLate(String args[]) {
System.out.println("Hello");
}
Date getNowDate() {
  state^=0x4d;
  return new Date();
}

Date getFinishDate() {
  state^=0x1;
  return new Date();
}

Date getSnapshotDate() {
  state^=0x58;
  return new Date();
}
Date getOriginDate() {
  state^=0x22;
  return new Date();
}

Date getRefDate() {
  state^=0x2f;
  return new Date();
}
public static void printHelloEarly(String args[]) {
System.out.println("Hello");
}
void checkClockTick(){
	state^=0x2;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailureAgain(){
    state^=0x51;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloLast(String args[]) {
System.out.println("Hello");
}
void checkClockShift(){
	state^=0x5c;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailureLater(){
    state^=0x18;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
Date getMarkDate() {
  state^=0x41;
  return new Date();
}
public static void printHelloFinal(String args[]) {
System.out.println("Hello");
}
public static void printHelloEnd(String args[]) {
System.out.println("Hello");
}
Date getStampDate() {
  state^=0x63;
  return new Date();
}
void spinOnce(){
    state^=0x59;
    // The loop runs ten times with an empty body, so apart from the XOR above the method changes
    // nothing on the object.
    for (int i=0; i<10; i++) {
    }
}
void spinTwice(){
    state^=0x2a;
    for (int i=0; i<10; i++) {
    }
}
void spinThrice(){
    state^=0xd;
    for (int i=0; i<10; i++) {
    }
}
void spinQuad(){
    state^=0x5a;
    for (int i=0; i<10; i++) {
    }
}
void spinQuint(){
    state^=0x4b;
    for (int i=0; i<10; i++) {
    }
}
void spinSext(){
    state^=0x29;
    for (int i=0; i<10; i++) {
    }
}
void spinSept(){
    state^=0xc;
    for (int i=0; i<10; i++) {
    }
}
}
