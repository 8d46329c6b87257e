package com.mitara.bbva.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ResendInfoMail_QNAME = new QName("http://ws.bbva.mitara.com/", "resendInfoMail");
    private final static QName _RecibeInformacion_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeInformacion");
    private final static QName _SendDocumentsByMail_QNAME = new QName("http://ws.bbva.mitara.com/", "sendDocumentsByMail");
    private final static QName _SaveInfoBuroScoring_QNAME = new QName("http://ws.bbva.mitara.com/", "saveInfoBuroScoring");
    private final static QName _RecibeInformacionResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeInformacionResponse");
    private final static QName _SendDocumentsByMailResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "sendDocumentsByMailResponse");
    private final static QName _SaveInfoBuroScoringResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "saveInfoBuroScoringResponse");
    private final static QName _GetDocumentoResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "getDocumentoResponse");
    private final static QName _RecibePDFResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "recibePDFResponse");
    private final static QName _GetDocumento_QNAME = new QName("http://ws.bbva.mitara.com/", "getDocumento");
    private final static QName _SendInfoMail_QNAME = new QName("http://ws.bbva.mitara.com/", "sendInfoMail");
    private final static QName _ValidaMSDResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "validaMSDResponse");
    private final static QName _RecibePDF_QNAME = new QName("http://ws.bbva.mitara.com/", "recibePDF");
    private final static QName _RecibeFOResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeFOResponse");
    private final static QName _ResendInfoMailResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "resendInfoMailResponse");
    private final static QName _RecibeXML_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeXML");
    private final static QName _ValidaMSD_QNAME = new QName("http://ws.bbva.mitara.com/", "validaMSD");
    private final static QName _RecibeFO_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeFO");
    private final static QName _GetGenericFileResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "getGenericFileResponse");
    private final static QName _RecibeXMLResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "recibeXMLResponse");
    private final static QName _GetGenericFile_QNAME = new QName("http://ws.bbva.mitara.com/", "getGenericFile");
    private final static QName _SendInfoMailResponse_QNAME = new QName("http://ws.bbva.mitara.com/", "sendInfoMailResponse");
    /**
     * Child elements are unqualified, so their namespace is the empty string. This one QName
     * serves the arg0 element of RecibeFO, RecibeXML and RecibePDF alike.
     */
    private final static QName _RecibeFOArg0_QNAME = new QName("", "arg0");
    private final static QName _GetGenericFileXslFoB64_QNAME = new QName("", "xslFoB64");
    private final static QName _GetDocumentoResponseReturn_QNAME = new QName("", "return");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitara.bbva.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RecibeFO }
     * 
     */
    public RecibeFO createRecibeFO() {
        return new RecibeFO();
    }

    /**
     * Create an instance of {@link ResendInfoMail }
     * 
     */
    public ResendInfoMail createResendInfoMail() {
        return new ResendInfoMail();
    }

    /**
     * Create an instance of {@link SendDocumentsByMailResponse }
     * 
     */
    public SendDocumentsByMailResponse createSendDocumentsByMailResponse() {
        return new SendDocumentsByMailResponse();
    }

    /**
     * Create an instance of {@link SaveInfoBuroScoring }
     * 
     */
    public SaveInfoBuroScoring createSaveInfoBuroScoring() {
        return new SaveInfoBuroScoring();
    }

    /**
     * Create an instance of {@link RecibeXML }
     * 
     */
    public RecibeXML createRecibeXML() {
        return new RecibeXML();
    }

    /**
     * Create an instance of {@link SendDocumentsByMail }
     * 
     */
    public SendDocumentsByMail createSendDocumentsByMail() {
        return new SendDocumentsByMail();
    }

    /**
     * Create an instance of {@link RecibePDF }
     * 
     */
    public RecibePDF createRecibePDF() {
        return new RecibePDF();
    }

    /**
     * Create an instance of {@link GetDocumentoResponse }
     * 
     */
    public GetDocumentoResponse createGetDocumentoResponse() {
        return new GetDocumentoResponse();
    }

    /**
     * Create an instance of {@link GetGenericFileResponse }
     * 
     */
    public GetGenericFileResponse createGetGenericFileResponse() {
        return new GetGenericFileResponse();
    }

    /**
     * Create an instance of {@link RecibeInformacionResponse }
     * 
     */
    public RecibeInformacionResponse createRecibeInformacionResponse() {
        return new RecibeInformacionResponse();
    }

    /**
     * Create an instance of {@link RecibeXMLResponse }
     * 
     */
    public RecibeXMLResponse createRecibeXMLResponse() {
        return new RecibeXMLResponse();
    }

    /**
     * Create an instance of {@link ValidaMSDResponse }
     * 
     */
    public ValidaMSDResponse createValidaMSDResponse() {
        return new ValidaMSDResponse();
    }

    /**
     * Create an instance of {@link GetGenericFile }
     * 
     */
    public GetGenericFile createGetGenericFile() {
        return new GetGenericFile();
    }

    /**
     * Create an instance of {@link SendInfoMailResponse }
     * 
     */
    public SendInfoMailResponse createSendInfoMailResponse() {
        return new SendInfoMailResponse();
    }

    /**
     * Create an instance of {@link ResendInfoMailResponse }
     * 
     */
    public ResendInfoMailResponse createResendInfoMailResponse() {
        return new ResendInfoMailResponse();
    }

    /**
     * Create an instance of {@link SendInfoMail }
     * 
     */
    public SendInfoMail createSendInfoMail() {
        return new SendInfoMail();
    }

    /**
     * Create an instance of {@link GetDocumento }
     * 
     */
    public GetDocumento createGetDocumento() {
        return new GetDocumento();
    }

    /**
     * Create an instance of {@link RecibeInformacion }
     * 
     */
    public RecibeInformacion createRecibeInformacion() {
        return new RecibeInformacion();
    }

    /**
     * Create an instance of {@link ValidaMSD }
     * 
     */
    public ValidaMSD createValidaMSD() {
        return new ValidaMSD();
    }

    /**
     * Create an instance of {@link RecibePDFResponse }
     * 
     */
    public RecibePDFResponse createRecibePDFResponse() {
        return new RecibePDFResponse();
    }

    /**
     * Create an instance of {@link RecibeFOResponse }
     * 
     */
    public RecibeFOResponse createRecibeFOResponse() {
        return new RecibeFOResponse();
    }

    /**
     * Create an instance of {@link SaveInfoBuroScoringResponse }
     * 
     */
    public SaveInfoBuroScoringResponse createSaveInfoBuroScoringResponse() {
        return new SaveInfoBuroScoringResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResendInfoMail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "resendInfoMail")
    public JAXBElement<ResendInfoMail> createResendInfoMail(ResendInfoMail value) {
        // A null scope makes this a global element declaration, unlike the byte[] factories
        // further down.
        return new JAXBElement<ResendInfoMail>(_ResendInfoMail_QNAME, ResendInfoMail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeInformacion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeInformacion")
    public JAXBElement<RecibeInformacion> createRecibeInformacion(RecibeInformacion value) {
        return new JAXBElement<RecibeInformacion>(_RecibeInformacion_QNAME, RecibeInformacion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendDocumentsByMail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "sendDocumentsByMail")
    public JAXBElement<SendDocumentsByMail> createSendDocumentsByMail(SendDocumentsByMail value) {
        return new JAXBElement<SendDocumentsByMail>(_SendDocumentsByMail_QNAME, SendDocumentsByMail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveInfoBuroScoring }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "saveInfoBuroScoring")
    public JAXBElement<SaveInfoBuroScoring> createSaveInfoBuroScoring(SaveInfoBuroScoring value) {
        return new JAXBElement<SaveInfoBuroScoring>(_SaveInfoBuroScoring_QNAME, SaveInfoBuroScoring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeInformacionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeInformacionResponse")
    public JAXBElement<RecibeInformacionResponse> createRecibeInformacionResponse(RecibeInformacionResponse value) {
        return new JAXBElement<RecibeInformacionResponse>(_RecibeInformacionResponse_QNAME, RecibeInformacionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendDocumentsByMailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "sendDocumentsByMailResponse")
    public JAXBElement<SendDocumentsByMailResponse> createSendDocumentsByMailResponse(SendDocumentsByMailResponse value) {
        return new JAXBElement<SendDocumentsByMailResponse>(_SendDocumentsByMailResponse_QNAME, SendDocumentsByMailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveInfoBuroScoringResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "saveInfoBuroScoringResponse")
    public JAXBElement<SaveInfoBuroScoringResponse> createSaveInfoBuroScoringResponse(SaveInfoBuroScoringResponse value) {
        return new JAXBElement<SaveInfoBuroScoringResponse>(_SaveInfoBuroScoringResponse_QNAME, SaveInfoBuroScoringResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocumentoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "getDocumentoResponse")
    public JAXBElement<GetDocumentoResponse> createGetDocumentoResponse(GetDocumentoResponse value) {
        return new JAXBElement<GetDocumentoResponse>(_GetDocumentoResponse_QNAME, GetDocumentoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibePDFResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibePDFResponse")
    public JAXBElement<RecibePDFResponse> createRecibePDFResponse(RecibePDFResponse value) {
        return new JAXBElement<RecibePDFResponse>(_RecibePDFResponse_QNAME, RecibePDFResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocumento }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "getDocumento")
    public JAXBElement<GetDocumento> createGetDocumento(GetDocumento value) {
        return new JAXBElement<GetDocumento>(_GetDocumento_QNAME, GetDocumento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendInfoMail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "sendInfoMail")
    public JAXBElement<SendInfoMail> createSendInfoMail(SendInfoMail value) {
        return new JAXBElement<SendInfoMail>(_SendInfoMail_QNAME, SendInfoMail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidaMSDResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "validaMSDResponse")
    public JAXBElement<ValidaMSDResponse> createValidaMSDResponse(ValidaMSDResponse value) {
        return new JAXBElement<ValidaMSDResponse>(_ValidaMSDResponse_QNAME, ValidaMSDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibePDF }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibePDF")
    public JAXBElement<RecibePDF> createRecibePDF(RecibePDF value) {
        return new JAXBElement<RecibePDF>(_RecibePDF_QNAME, RecibePDF.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeFOResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeFOResponse")
    public JAXBElement<RecibeFOResponse> createRecibeFOResponse(RecibeFOResponse value) {
        return new JAXBElement<RecibeFOResponse>(_RecibeFOResponse_QNAME, RecibeFOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResendInfoMailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "resendInfoMailResponse")
    public JAXBElement<ResendInfoMailResponse> createResendInfoMailResponse(ResendInfoMailResponse value) {
        return new JAXBElement<ResendInfoMailResponse>(_ResendInfoMailResponse_QNAME, ResendInfoMailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeXML }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeXML")
    public JAXBElement<RecibeXML> createRecibeXML(RecibeXML value) {
        return new JAXBElement<RecibeXML>(_RecibeXML_QNAME, RecibeXML.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidaMSD }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "validaMSD")
    public JAXBElement<ValidaMSD> createValidaMSD(ValidaMSD value) {
        return new JAXBElement<ValidaMSD>(_ValidaMSD_QNAME, ValidaMSD.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeFO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeFO")
    public JAXBElement<RecibeFO> createRecibeFO(RecibeFO value) {
        return new JAXBElement<RecibeFO>(_RecibeFO_QNAME, RecibeFO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGenericFileResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "getGenericFileResponse")
    public JAXBElement<GetGenericFileResponse> createGetGenericFileResponse(GetGenericFileResponse value) {
        return new JAXBElement<GetGenericFileResponse>(_GetGenericFileResponse_QNAME, GetGenericFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecibeXMLResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "recibeXMLResponse")
    public JAXBElement<RecibeXMLResponse> createRecibeXMLResponse(RecibeXMLResponse value) {
        return new JAXBElement<RecibeXMLResponse>(_RecibeXMLResponse_QNAME, RecibeXMLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGenericFile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "getGenericFile")
    public JAXBElement<GetGenericFile> createGetGenericFile(GetGenericFile value) {
        return new JAXBElement<GetGenericFile>(_GetGenericFile_QNAME, GetGenericFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendInfoMailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.bbva.mitara.com/", name = "sendInfoMailResponse")
    public JAXBElement<SendInfoMailResponse> createSendInfoMailResponse(SendInfoMailResponse value) {
        return new JAXBElement<SendInfoMailResponse>(_SendInfoMailResponse_QNAME, SendInfoMailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "arg0", scope = RecibeFO.class)
    public JAXBElement<byte[]> createRecibeFOArg0(byte[] value) {
        // The scope class ties this "arg0" declaration to RecibeFO. Several declarations can then
        // share the same local name without clashing.
        return new JAXBElement<byte[]>(_RecibeFOArg0_QNAME, byte[].class, RecibeFO.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "xslFoB64", scope = GetGenericFile.class)
    public JAXBElement<byte[]> createGetGenericFileXslFoB64(byte[] value) {
        return new JAXBElement<byte[]>(_GetGenericFileXslFoB64_QNAME, byte[].class, GetGenericFile.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "arg0", scope = RecibeXML.class)
    public JAXBElement<byte[]> createRecibeXMLArg0(byte[] value) {
        // This reuses _RecibeFOArg0_QNAME because the local name "arg0" and the empty namespace
        // are the same. Only the scope, RecibeXML, differs.
        return new JAXBElement<byte[]>(_RecibeFOArg0_QNAME, byte[].class, RecibeXML.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "arg0", scope = RecibePDF.class)
    public JAXBElement<byte[]> createRecibePDFArg0(byte[] value) {
        // This has the same QName as RecibeFO's arg0, scoped to RecibePDF.
        return new JAXBElement<byte[]>(_RecibeFOArg0_QNAME, byte[].class, RecibePDF.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetDocumentoResponse.class)
    public JAXBElement<byte[]> createGetDocumentoResponseReturn(byte[] value) {
        // The "return" element is scoped to GetDocumentoResponse. It is the declaration its
        // @XmlElementRef field resolves to.
        return new JAXBElement<byte[]>(_GetDocumentoResponseReturn_QNAME, byte[].class, GetDocumentoResponse.class, value);
    }

}
