/*
 * Reads Android-style string resource XML into a map from each string element's first attribute to
 * its text. parseFile opens a path and hands the stream to parseStringResources, and the finally
 * block closes that stream even when parsing throws.
 */
package com.welnotix.android.sdk.lib.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 处理xml文件的工具类。
 */
public class XmlUtils {
	private final static String TAG = "XmlUtils";

	private final static String ENCODING = "utf-8";
	private final static String STRING_TAG = "string";

	/**
	 * 读取xml文件并转换为Map。
	 * 
	 * @param name
	 *            文件路径。
	 * @return xml文件转换成的Map。
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	public static Map<String, String> parseFile(String name) throws XmlPullParserException, IOException {
		InputStream input = new FileInputStream(name);
		try {
			return parseStringResources(input);
		} finally {
			input.close();
		}
	}

	/**
	 * 输入流转换为Map。
	 * 
	 * @param input
	 *            输入流。
	 * @return 转换成的Map。
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	public static Map<String, String> parseStringResources(InputStream input) throws XmlPullParserException,
	IOException {
		final Map<String, String> stringResources = new HashMap<String, String>();
		XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
		XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
		// The stream is decoded as UTF-8.
		xmlPullParser.setInput(input, ENCODING);
		int eventType = xmlPullParser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				// Only elements named exactly "string" are read; all other elements are passed
				// over.
				if (xmlPullParser.getName().equals(STRING_TAG)) {
					// The key is the element's first attribute whatever its name, so the name
					// attribute has to come first.
					String name = xmlPullParser.getAttributeValue(0);
					// nextText leaves the parser on the matching end tag, so the next() call below
					// continues after the element; a repeated name keeps its last value.
					String value = xmlPullParser.nextText();
					if (name != null) {
						stringResources.put(name, value);
					}
				}
				break;
			}
			eventType = xmlPullParser.next();
		}
		return stringResources;
	}
}
