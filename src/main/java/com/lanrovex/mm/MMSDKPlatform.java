/*
 * Payment platform that links the in-app purchase SDK to the game. init sets up the Purchase
 * singleton with app credentials and a listener. buy stores the item code and message in static
 * fields, then signals a handler that places the order. OrderHandler and PurchaseListener read
 * those static fields, so init must run before any buy. Each buy also replaces the previous
 * paycode and content. The class can read a channel id from an XML file on the class path and
 * caches the first value it parses.
 */
package com.lanrovex.mm;

import android.content.Context;
import android.os.Handler;

import com.lanrovex.Xia.SDKPlatform;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import mm.purchasesdk.Purchase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MMSDKPlatform extends SDKPlatform {

    private static String mPaycode = null;
    /**
     * This is the product count sent with every order; init sets it to PRODUCTNUM.
     */
    static int mProductNum = 1;
    /**
     * The static context, listener and purchase fields are shared with OrderHandler, which reads
     * them when it places an order.
     */
    static Context mmContext;
    static PurchaseListener mListener;
    public static Purchase purchase;
    private static final String LEASE_PAYCODE = "YOUR_MM_PAYCODE";// 计费代码
    private static final String APPID = "YOUR_MM_APPID";
    private static final String APPKEY = "YOUR_MM_APPKEY";
    private static final String PAYCODE = "YOUR_MM_PAYCODE";// 计费代码
    private static final int PRODUCT_NUM = 1;
    private static final int PRODUCTNUM = 1;// 默认计费点数目为1
    private static final String CHANNEL_FILE = "mmiap.xml";

    private static String channelID = null;
    static String paycode;
    static String contentData;
    /**
     * Because it is created during class initialisation with the no-argument constructor, it binds
     * to the Looper of whichever thread first loads MMSDKPlatform, and orders are placed on that
     * thread.
     */
    static Handler handler = new OrderHandler();

    public MMSDKPlatform() {
        System.out.println("##MMSDKPlatform##");

    }

    /**
     * Returns the cached id once one has been parsed. A failed parse leaves channelID null, so the
     * next call reads and parses the file again. If several channel tags appear, the last one
     * wins.
     */
    public static String LoadChannelID(Context context) {
        if (channelID != null) {
            return channelID;
        }
        String content = getResFileContent(context, CHANNEL_FILE);

        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            byte[] bytes = content.getBytes();
            parser.setInput(new ByteArrayInputStream(bytes), "utf-8");
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if ("channel".equals(parser.getName())) {
                            // nextText returns the element's text content and moves the parser to
                            // its end tag.
                            channelID = parser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            channelID = null;
        } catch (IOException e) {
            channelID = null;
        }
        return channelID;
    }

    /**
     * This only records the arguments and signals the handler, and the order is placed later. If a
     * second buy comes in before the message is handled, it replaces paycode and contentData, so
     * both messages order the same item.
     */
    public static void buy(String msg, String paycode) {
        MMSDKPlatform.paycode = paycode;
        MMSDKPlatform.contentData = msg;
        MMSDKPlatform.handler.sendEmptyMessage(0);
    }

    /**
     * Looks the name up through the class loader of the context's class, so the file is found on
     * the class path. Lines are joined with no separator, and reading stops once ready() reports
     * no buffered input. Returns null if the resource is missing or reading fails.
     */
    public static String getResFileContent(Context context, String res) {
        InputStream inputStream = context.getClass().getClassLoader().getResourceAsStream(res);
        if (inputStream != null) {
            StringBuilder content = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                while (reader.ready()) {
                    content.append(reader.readLine());
                }
                reader.close();
            } catch (IOException e) {
                return null;
            }
            return content.toString();
        } else {
            return null;
        }
    }

    @Override
    public void init(Context context) {

        super.init(context);
        MMSDKPlatform.mmContext = context;
        ToastHandler toastHandler = new ToastHandler(context);

        mPaycode = PAYCODE;
        mProductNum = PRODUCTNUM;
        // The listener gets the toast handler so billing results can reach the UI as toasts.
        mListener = new PurchaseListener(mmContext, toastHandler);
        purchase = Purchase.getInstance();

        // Each SDK call has its own try block, so a failing setAppInfo still lets purchase.init
        // run.
        try {
            purchase.setAppInfo(APPID, APPKEY);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化,第一个参数为Activity实例,第二个参数为购买监听器
        try {
            purchase.init(context, mListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
