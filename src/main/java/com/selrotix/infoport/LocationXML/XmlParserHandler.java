package com.selrotix.infoport.LocationXML;

import com.selrotix.infoport.guide.model.StarsModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * SAX handler for assets/province_data.xml: one StarsModel per {@code <city name="…"/>} element,
 * in file order, e.g. {@code <root><province name="浙江省"><city name="杭州市"/></province></root>}.
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * 所有城市
     */
    private ArrayList<StarsModel> dataList = new ArrayList<>();

    /**
     * Never null; empty until parsing has met a city.
     */
    public ArrayList<StarsModel> getDataList() {
        // Returns the live list, not a copy, so further parsing keeps appending to it.
        return dataList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // 遇到城市标签时，取出城市名
        if ("city".equals(qName)) {
            // The match is on qName, so a prefixed tag is skipped. A city without a name attribute
            // gets a null name, and duplicates are kept.
            dataList.add(new StarsModel(attributes.getValue("name")));
        }
    }
}
